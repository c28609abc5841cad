package norvora.piwrapper.financialmanager.impl;

import com.google.inject.Singleton;

import norvora.piwrapper.entity.impl.FinancialInstructionAdapter;
import norvora.piwrapper.entity.struct.FinancialInstructionDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing FinancialInstruction objects persisted in the database
 * with the entity manager.
 */
@Singleton
public class FinancialInstructionDAOImpl extends StandardDAOImpl<FinancialInstruction,
  FinancialInstructionDtls> implements FinancialInstructionDAO {

  /**
   * Shared stateless adapter of the FinancialInstruction table.
   */
  protected static final FinancialInstructionAdapter adapter = new FinancialInstructionAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected FinancialInstructionDAOImpl() {

    // The single static adapter serves every DAO instance, so it must hold no per-call state. The
    // type passed is the entity interface.
    super(adapter, FinancialInstruction.class);
  }
}
