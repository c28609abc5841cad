package norvora.outcome.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.OUTCOMELINKTYPEEntry;
import norvora.serviceplans.sl.entity.struct.OutcomeDtls;
import norvora.serviceplans.sl.entity.struct.RelatedReferenceKey;
import norvora.serviceplans.sl.struct.OutcomeKey;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.StandardEntity;

/**
 * A link between an expected outcome and a related record (for example a service offering).
 * Removing the link leaves the outcome itself.
 */
@ImplementedBy(OutcomeLinkImpl.class)
public interface OutcomeLink extends StandardEntity, Insertable, OptimisticLockRemovable {

  /**
   * The linked outcome.
   *
   * @return the details of the outcome
   */
  public OutcomeDtls getOutcome();

  /**
   * Sets the linked outcome.
   *
   * @param key the outcome
   */
  public void setOutcome(OutcomeKey key);

  /**
   * The ID of the related record.
   *
   * @return the related ID
   */
  public long getRelatedID();

  /**
   * Sets the related record.
   *
   * @param key the ID of the related record
   */
  public void setRelatedReference(RelatedReferenceKey key);

  /**
   * The type of the related record.
   *
   * @return the related type
   */
  public OUTCOMELINKTYPEEntry getRelatedType();

  /**
   * Sets the type of the related record.
   *
   * @param relatedType the related type
   */
  public void setRelatedType(OUTCOMELINKTYPEEntry relatedType);
}
