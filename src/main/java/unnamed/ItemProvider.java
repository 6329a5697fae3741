package unnamed;

public interface ItemProvider {
    Object getKey(int i);

    int getItemCount();

    /**
     * Every item has a null content type unless an implementation overrides this.
     */
    default Object getContentType(int i) {
        return null;
    }

    void renderItem(int i, Object obj, ComposeContext composer, int i2);

    int getIndex(Object obj);
}
