package norvora.contracttext.impl;

import com.google.inject.Singleton;

import java.util.Set;

import norvora.contracttext.entity.impl.ContractTextLinkAdapter;
import norvora.core.sl.entity.struct.ContractTextKey;
import norvora.core.sl.entity.struct.ContractTextLinkDtls;
import norvora.core.sl.entity.struct.RelatedReferenceKey;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing ContractTextLink objects persisted in the database
 * with the entity manager.
 */
@Singleton
public class ContractTextLinkDAOImpl extends
  StandardDAOImpl<ContractTextLink, ContractTextLinkDtls> implements ContractTextLinkDAO {

  /**
   * Shared stateless adapter of the ContractTextLink table.
   */
  protected static final ContractTextLinkAdapter adapter = new ContractTextLinkAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected ContractTextLinkDAOImpl() {

    // The one static adapter serves both the standard operations of the superclass and the named
    // searches below, so they all read the same table.
    super(adapter, ContractTextLink.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ContractTextLink> searchByContractText(final ContractTextKey key) {

    // Only contractTextID of the key is used. A null key throws NullPointerException before any
    // read.
    return newSet(adapter.searchByContractTextID(key.contractTextID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ContractTextLink> searchByRelatedReference(final RelatedReferenceKey key) {

    // Only relatedID of the key is used. A null key throws NullPointerException.
    return newSet(adapter.searchByRelatedID(key.relatedID));
  }
}
