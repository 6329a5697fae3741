/*
 * Creates one DensityService with the default spec for the given density at construction.
 */
package unnamed;

public final class ServiceHolder2 {
    public final DensityService service;

    public ServiceHolder2(Density3 density) {
        this.service = new DensityService(DensityServiceSpec.DEFAULT, density);
    }
}
