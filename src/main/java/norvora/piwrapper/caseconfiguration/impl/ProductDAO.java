package norvora.piwrapper.caseconfiguration.impl;

/** SKELETON */
public interface ProductDAO {
}
