package unnamed;

public final class TextHolder {
    public final String text;

    public TextHolder(String str) {
        // A null argument throws NullPointerException here, before anything is stored.
        str.getClass();
        this.text = str;
    }
}
