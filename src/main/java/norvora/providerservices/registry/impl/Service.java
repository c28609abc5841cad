package norvora.providerservices.registry.impl;

// SKELETON
public interface Service {
}
