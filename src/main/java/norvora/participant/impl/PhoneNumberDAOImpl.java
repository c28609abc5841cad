package norvora.participant.impl;

import com.google.inject.Singleton;

import norvora.core.struct.PhoneNumberDtls;
import norvora.participant.entity.impl.PhoneNumberAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing PhoneNumber objects persisted in the database with the
 * entity manager.
 */
@Singleton
public class PhoneNumberDAOImpl extends StandardDAOImpl<PhoneNumber, PhoneNumberDtls>
  implements PhoneNumberDAO {

  /**
   * Shared stateless adapter of the PhoneNumber table.
   */
  protected static final PhoneNumberAdapter adapter = new PhoneNumberAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected PhoneNumberDAOImpl() {

    // The adapter is static so that it exists before the superclass constructor runs.
    super(adapter, PhoneNumber.class);
  }
}
