package norvora.contracts.impl;

// SKELETON
public abstract class ContractVersionImpl<E, D> {
}
