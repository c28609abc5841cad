/*
 * Loads service invoice request line item client entities through a single shared adapter, as a
 * Guice singleton. Each lookup passes entity IDs cast to Long to the adapter and turns the
 * returned rows into entities with the base class helpers.
 */
package norvora.externaluseraccess.impl;

import com.google.inject.Singleton;

import norvora.cpm.eua.entity.impl.ServiceInvReqLineItemClientAdapter;
import norvora.cpm.eua.entity.struct.ServiceInvReqLineItemClientDtls;
import norvora.participant.impl.ConcernRole;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * ExternalUserAccess service invoice request line item client DAO domain.
 */
@Singleton
public class ServiceInvoiceRequestLineItemClientDAOImpl
  extends
    StandardDAOImpl<ServiceInvoiceRequestLineItemClient, ServiceInvReqLineItemClientDtls>
  implements ServiceInvoiceRequestLineItemClientDAO {

  /** instance variable. */
  protected final static ServiceInvReqLineItemClientAdapter adapter =
    new ServiceInvReqLineItemClientAdapter();

  /** constructor. */
  protected ServiceInvoiceRequestLineItemClientDAOImpl() {

    // Hands the shared adapter and the entity interface to the base DAO, which needs both to build
    // entities from rows.
    super(adapter, ServiceInvoiceRequestLineItemClient.class);

  }

  /** {@inheritDoc} */
  public ServiceInvoiceRequestLineItemClient readByClientAndServiceInvoiceRequestLineItem(
    ConcernRole concernRoleObj,
    ServiceInvoiceRequestLineItem serviceInvoiceRequestLineObj) {

    // Reads one row keyed by the client's concern role ID and the line item ID, then wraps it as
    // an entity with getEntity.
    return
      getEntity(
        adapter.readByClientAndServiceInvoiceRequestLineItem(
          (Long) concernRoleObj.getID(),
          (Long) serviceInvoiceRequestLineObj.getID()));
  }

  /** {@inheritDoc} */
  public Set<ServiceInvoiceRequestLineItemClient> searchByServiceInvoiceRequestLineItem(
    ServiceInvoiceRequestLineItem ServiceInvoiceRequestLine) {

    // Returns every client row for the line item ID, converted into a set of entities by newSet.
    return
      newSet(
        adapter.searchByServiceInvoiceRequestLineItem(
          (Long) ServiceInvoiceRequestLine.getID()));
  }
}
