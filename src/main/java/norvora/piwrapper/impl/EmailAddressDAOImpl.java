package norvora.piwrapper.impl;

import com.google.inject.Singleton;

import norvora.core.struct.EmailAddressDtls;
import norvora.piwrapper.entity.impl.EmailAddressAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing EmailAddress objects persisted in the database with
 * the entity manager.
 */
@Singleton
public class EmailAddressDAOImpl extends StandardDAOImpl<EmailAddress,
  EmailAddressDtls> implements EmailAddressDAO {

  /**
   * Shared stateless adapter of the EmailAddress table.
   */
  protected static final EmailAddressAdapter adapter = new EmailAddressAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected EmailAddressDAOImpl() {

    // The shared static adapter is passed up, so every instance of this DAO reaches the
    // EmailAddress table through the one adapter.
    super(adapter, EmailAddress.class);
  }
}
