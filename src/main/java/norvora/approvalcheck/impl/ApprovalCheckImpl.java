package norvora.approvalcheck.impl;

import com.google.inject.Inject;

import norvora.approvalcheck.entity.struct.ApprovalCheckDtls;
import norvora.codetable.impl.APPROVALCHECKTYPEEntry;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * An approval check, a row of the ApprovalCheck table; cancelled rather than deleted.
 */
public class ApprovalCheckImpl extends SingleTableLogicallyDeleteableEntityImpl<ApprovalCheckDtls>
  implements ApprovalCheck {

  /**
   * Reaches the listeners of the creation of approval checks (bound in a set by the modules).
   */
  @Inject
  protected EventDispatcherFactory<ApprovalCheckCreateEvent> createEventDispatcherFactory;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected ApprovalCheckImpl() {

    super();
  }

  /**
   * A new approval check is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Every new check starts NORMAL; the named reads all select by status, so a check left with
    // the empty default status would match none of them.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public APPROVALRELATEDTYPEEntry getRelatedType() {

    // Turns the stored code back into its entry.
    return APPROVALRELATEDTYPEEntry.get(getDtls().relatedType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRelatedID() {

    return getDtls().relatedID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public APPROVALCHECKTYPEEntry getType() {

    return APPROVALCHECKTYPEEntry.get(getDtls().typeCode);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getOrganisationUnitID() {

    return getDtls().organisationUnitID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUsername() {

    return getDtls().username;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public short getPercentage() {

    return getDtls().percentage;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return getDtls().comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    getDtls().comments = comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPercentage(final short percentage) {

    getDtls().percentage = percentage;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOrganisationUnitID(final long organisationUnitID) {

    getDtls().organisationUnitID = organisationUnitID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUsername(final String username) {

    getDtls().username = username;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void createApprovalCheck(final APPROVALRELATEDTYPEEntry relatedType,
    final long relatedID, final APPROVALCHECKTYPEEntry type) throws InformationalException {

    // The related type, related ID and check type have no setters and are set only here, so they
    // are fixed once the row is written.
    getDtls().relatedType = relatedType.getCode();
    getDtls().relatedID = relatedID;
    getDtls().typeCode = type.getCode();

    // The listeners report conflicts (an identical active check, an inactive unit or user ...)
    // as validation errors; they fail the creation before the row is written.
    createEventDispatcherFactory.get(ApprovalCheckCreateEvent.class).preCreateApprovalCheck(
      this);
    // Throws the errors the pre-create listeners collected, so a conflicting check is never
    // inserted.
    ValidationHelper.failIfErrorsExist();

    // Written before the post-create listeners run, so they see a stored check.
    insert();

    createEventDispatcherFactory.get(ApprovalCheckCreateEvent.class).postCreateApprovalCheck(
      this);
    // Errors reported after the insert still fail the call, but the row is already written when
    // this throws.
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyApprovalCheck(final int versionNo) throws InformationalException {

    // The version the caller read goes to the optimistic-locking check of versionNo.
    modify(versionNo);
  }
}
