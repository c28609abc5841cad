package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.OptimisticLockable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Lifecycle;

/**
 * Represents the referral role and provides operations for determining its
 * status and related attributes.
 * 
 * 
 */
@ImplementedBy(ReferralRoleImpl.class)
public interface ReferralRole
  extends StandardEntity, OptimisticLockable, Lifecycle<RECORDSTATUSEntry> {

  /**
   * Creates the ReferralRole by setting the related ReferralRole details
   * and inserting it.
   * 
   * @throws InformationalException
   * 
   */
  public void createReferralRole(long relatedObjectID, Referral referral,
    String relatedObjectName)
    throws InformationalException;

  /**
   * Returns the referral this role belongs to, looked up by its stored referral ID rather than
   * held as a reference.
   */
  public Referral getReferral();

  /**
   * Logical cancellation; the version number is checked for optimistic locking, so a stale version
   * fails instead of overwriting a newer change.
   */
  public void cancel(int versionNo) throws InformationalException;

  /**
   * 
   * Returns the related object ID of the {@link Referrral}.
   * 
   * @return The related object ID of the {@link Referral}.
   */
  public long getRelatedObjectID();

  /**
   * 
   * Returns the related object type of the {@link Referrral}.
   * 
   * @return The related object type of the {@link Referral}.
   */
  public REFERRALRELATEDROLETYPEEntry getRelatedObjectRoleType();

  /**
   * 
   * Returns the related object name of the {@link ReferralRole}.
   * 
   * @return The related object name of the {@link ReferralRole}.
   */
  public String getRelatedObjectName();

  /**
   * Return the referral role name.
   * 
   * @return {@link String} The name.
   */
  public String getName();

}
