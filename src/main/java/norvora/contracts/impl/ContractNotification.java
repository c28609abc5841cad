package norvora.contracts.impl;

// SKELETON
public class ContractNotification {
}
