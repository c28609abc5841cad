package norvora.piwrapper.impl;

import com.google.inject.Singleton;

import norvora.core.struct.AddressDtls;
import norvora.piwrapper.entity.impl.AddressAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing Address objects persisted in the database with the
 * entity manager.
 */
@Singleton
public class AddressDAOImpl extends StandardDAOImpl<Address, AddressDtls> implements AddressDAO {

  /**
   * Shared stateless adapter of the Address table.
   */
  protected static final AddressAdapter adapter = new AddressAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected AddressDAOImpl() {

    // The shared static adapter is passed up, so every instance of this DAO reaches the Address
    // table through one adapter.
    super(adapter, Address.class);
  }
}
