package norvora.providerservices.registry.impl;

// SKELETON
public abstract class ServiceDetailsImpl {
}
