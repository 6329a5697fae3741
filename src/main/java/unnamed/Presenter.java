/*
 * Holds the repository it is given. A null repository fails at construction through getClass.
 */
package unnamed;

public final class Presenter {
    public final DataRepository repository;

    public Presenter(DataRepository repository) {
        repository.getClass();
        this.repository = repository;
    }
}
