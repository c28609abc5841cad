package norvora.contracts.impl;

// SKELETON
public interface ContractPaymentPatternInfoOffset {
}
