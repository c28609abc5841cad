package norvora.provider.impl;

// SKELETON
public abstract class ProviderMemberImpl {
}
