package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.util.persistence.ReaderDAO;

import java.util.List;

/**
 * Data access operations for the {@link ReferralRole} entities.
 * 
 */
@ImplementedBy(ReferralRoleDAOImpl.class)
public interface ReferralRoleDAO extends ReaderDAO<Long, ReferralRole> {

  /**
   * Gets all the active {@link ReferralRole} from the database without knowing
   * the real entity.
   * 
   * @param referral - The referral entity.
   * @return The {@link List} of {@link ReferralRole} of {@link #Referral}.
   *         entity.
   */
  public List<ReferralRole> searchActiveByReferral(Referral referral);

  /**
   * Gets all the {@link ReferralRole} by related type from the database without
   * knowing a real entity. Only active records are returned.
   * 
   * @param referral - The referral entity.
   * @param type - The related type.
   * 
   * @return {@link ReferralRole} of {@link #referral} entity.
   * 
   */
  public List<ReferralRole> searchActiveByReferralAndRelatedType(
    Referral referral, REFERRALRELATEDROLETYPEEntry type);

  /**
   * Searches for all the active {@link ReferralRole} by passing in the
   * relatedObjectID and relatedType
   * 
   * @param relatedObjectID - the related object id.
   * @param type - {@link REFERRALRELATEDROLETYPEEntry} - related type.
   * @return {@link List} of {@link ReferralRole}
   * 
   */
  public List<ReferralRole> searchActiveByRelatedIDAndType(long relatedObjectID,
    REFERRALRELATEDROLETYPEEntry type);

  /**
   * Searches for the {@link ReferralRole}, given different parameters.All the
   * parameters should match the exact entity unless null returns.
   * 
   * @param referral - Referral
   * @param type - {@link REFERRALRELATEDROLETYPEEntry} - related type
   * @return {@link ReferralRole}
   * 
   */
  public ReferralRole
    readActiveByReferralAndRelatedType(Referral referral,
      REFERRALRELATEDROLETYPEEntry type);

  /**
   * Searches for the {@link ReferralRole}, given different parameters.All the
   * parameters should match the exact entity unless returns null.
   * 
   * @param referral - the referral entity.
   * @param relatedObjectID - id of the related object.
   * @param type - {@link REFERRALRELATEDROLETYPEEntry} - related type
   * @return {link ReferralRole}
   * 
   */
  public ReferralRole readActiveByReferralRelatedIDAndType(Referral referral,
    Long relatedObjectID, REFERRALRELATEDROLETYPEEntry type);
}
