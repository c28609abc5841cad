package norvora.piwrapper.financialmanager.impl;

/** SKELETON */
public interface FinancialInstructionDAO {
}
