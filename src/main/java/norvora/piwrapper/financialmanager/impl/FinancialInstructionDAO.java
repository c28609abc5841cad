package norvora.piwrapper.financialmanager.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the FinancialInstruction records.
 */
@ImplementedBy(FinancialInstructionDAOImpl.class)
public interface FinancialInstructionDAO extends StandardDAO<FinancialInstruction> {
}
