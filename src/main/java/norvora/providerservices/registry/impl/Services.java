package norvora.providerservices.registry.impl;

// SKELETON
public interface Services {
}
