package norvora.provider.impl;

// SKELETON
public class ProviderApprovalCheckCreateEventListener {
}
