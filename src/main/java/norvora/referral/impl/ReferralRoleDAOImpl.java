/*
 * Reads referral roles of any related-object type through one ReferralRoleDtls adapter.
 * getConcreteReaderDAOs maps each relatedObjectType code to the DAO for that role subtype, and
 * getDiscriminator reads that code from a row. All five public lookups pass the NORMAL record
 * status, so only active rows are returned, and the searches wrap their results in unmodifiable
 * lists.
 */
package norvora.referral.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.cpm.sl.impl.ReferralRoleAdapter;
import norvora.cpm.sl.struct.ReferralRoleDtls;
import norvora.util.persistence.BaseDAOImpl;
import norvora.util.persistence.ReaderDAO;
import norvora.util.persistence.RowManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation class for {@link ReferalRoleDAO}.
 * 
 */
@Singleton
public class ReferralRoleDAOImpl
  extends BaseDAOImpl<Long, ReferralRole, ReferralRoleDtls>
  implements
    ReferralRoleDAO {

  /**
   * Static, so it already exists when the constructor hands it to super.
   */
  protected final static ReferralRoleAdapter adapter =
    new ReferralRoleAdapter();

  protected ReferralRoleDAOImpl() {
    super(adapter, ReferralRole.class);
  }

  /**
   * These six injected fields are used only as the values of the map built in
   * getConcreteReaderDAOs, each under the type code of its role.
   */
  @Inject
  protected AttachmentReferralRoleDAO attachmentReferralRoleDAO;

  @Inject
  protected ClientReferralRoleDAO clientReferralLinkDAO;

  @Inject
  protected ProviderReferralRoleDAO providerReferralLinkDAO;

  @Inject
  protected ProviderRepresentativeReferralRoleDAO providerRepresentativeReferralLinkDAO;

  @Inject
  protected ServiceOfferingReferralRoleDAO serviceOfferingReferralLinkDAO;

  @Inject
  protected UnregisteredServiceReferralRoleDAO unregisteredServiceOfferingReferralLinkDAO;

  /** {@inheritDoc} */
  protected Map<String, ReaderDAO<Long, ? extends ReferralRole>>
    getConcreteReaderDAOs() {

    // Built anew on each call from the injected fields, keyed by REFERRALRELATEDROLETYPEEntry
    // codes; for example, the CLIENT code maps to clientReferralLinkDAO.
    final Map<String, ReaderDAO<Long, ? extends ReferralRole>> concreteReaderDAOs =
      new HashMap<String, ReaderDAO<Long, ? extends ReferralRole>>();
    // Add cases for all CLientRelatedRoles here.
    concreteReaderDAOs.put(REFERRALRELATEDROLETYPEEntry.CLIENT.getCode(),
      this.clientReferralLinkDAO);
    concreteReaderDAOs.put(REFERRALRELATEDROLETYPEEntry.PROVIDER.getCode(),
      this.providerReferralLinkDAO);
    concreteReaderDAOs.put(
      REFERRALRELATEDROLETYPEEntry.PROVIDERREPRESENTATIVE.getCode(),
      this.providerRepresentativeReferralLinkDAO);
    concreteReaderDAOs.put(
      REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING.getCode(),
      this.serviceOfferingReferralLinkDAO);
    concreteReaderDAOs.put(
      REFERRALRELATEDROLETYPEEntry.UNREGISTEREDSERVICEOFFERING.getCode(),
      this.unregisteredServiceOfferingReferralLinkDAO);
    concreteReaderDAOs.put(
      REFERRALRELATEDROLETYPEEntry.ATTACHMENT.getCode(),
      this.attachmentReferralRoleDAO);

    return concreteReaderDAOs;
  }

  /**
   * Get the entity discriminators.
   * 
   */
  protected String getDiscriminator(final RowManager<Long, ReferralRoleDtls> rowManager) {

    // Returns the stored type code, the same string each subtype's setRelatedObjectType writes and
    // the same kind of key used in getConcreteReaderDAOs; a service offering role yields the
    // SERVICEOFFERING code.
    return rowManager.getDtls().relatedObjectType;
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public List<ReferralRole> searchActiveByReferral(final Referral referral) {

    return Collections.unmodifiableList(
      newList(adapter.searchByReferralAndStatus(referral.getID(),
        RECORDSTATUSEntry.NORMAL.getCode())));
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public ReferralRole readActiveByReferralAndRelatedType(
    final Referral referral, final REFERRALRELATEDROLETYPEEntry type) {

    // Single-result counterpart of searchActiveByReferralAndRelatedType; the referral is matched
    // by its ID and the type by its code.
    return getEntity(
      adapter.readByReferralRelatedObjectTypeAndStatus(referral.getID(),
        type.getCode(), RECORDSTATUSEntry.NORMAL.getCode()));
  }

  public List<ReferralRole> searchActiveByReferralAndRelatedType(
    final Referral referral, final REFERRALRELATEDROLETYPEEntry type) {

    return Collections.unmodifiableList(
      newList(adapter.searchByReferralRelatedObjectTypeAndStatus(
        referral.getID(), type.getCode(), RECORDSTATUSEntry.NORMAL.getCode())));
  }

  public ReferralRole readActiveByReferralRelatedIDAndType(
    final Referral referral, final Long relatedObjectID,
    final REFERRALRELATEDROLETYPEEntry type) {

    // Narrows the single read further by the related object's ID, such as one client's ID under
    // the CLIENT type.
    return getEntity(adapter.readByReferralRelatedObjectIDTypeAndStatus(
      referral.getID(), relatedObjectID, type.getCode(),
      RECORDSTATUSEntry.NORMAL.getCode()));

  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public List<ReferralRole> searchActiveByRelatedIDAndType(
    final long relatedObjectID, final REFERRALRELATEDROLETYPEEntry type) {

    // This adapter search takes the status code before the type code, unlike the referral-based
    // searches above.
    return Collections
      .unmodifiableList(newList(adapter.searchByRelatedObjectTypeAndStatus(
        relatedObjectID, RECORDSTATUSEntry.NORMAL.getCode(), type.getCode())));
  }

}
