package norvora.piwrapper.casemanager.impl;

import com.google.inject.Singleton;

import norvora.piwrapper.entity.impl.NomineeOverUnderPaymentAdapter;
import norvora.piwrapper.entity.struct.NomineeOverUnderPaymentDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing NomineeOverUnderPayment objects persisted in the
 * database with the entity manager.
 */
@Singleton
public class NomineeOverUnderPaymentDAOImpl extends StandardDAOImpl<NomineeOverUnderPayment,
  NomineeOverUnderPaymentDtls> implements NomineeOverUnderPaymentDAO {

  /**
   * Shared stateless adapter of the NomineeOverUnderPayment table.
   */
  protected static final NomineeOverUnderPaymentAdapter adapter
    = new NomineeOverUnderPaymentAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected NomineeOverUnderPaymentDAOImpl() {

    // The single static adapter serves every DAO instance, so it must hold no per-call state. The
    // type passed is the entity interface, not NomineeOverUnderPaymentImpl.
    super(adapter, NomineeOverUnderPayment.class);
  }
}
