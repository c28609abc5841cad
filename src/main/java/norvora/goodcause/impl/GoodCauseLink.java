package norvora.goodcause.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.GOODCAUSELINKTYPEEntry;
import norvora.serviceplans.sl.entity.struct.GoodCauseDtls;
import norvora.serviceplans.sl.entity.struct.RelatedReferenceKey;
import norvora.serviceplans.sl.entity.struct.GoodCauseKey;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.StandardEntity;

/**
 * A link between a good cause and a related record (for example a service offering). Removing the
 * link leaves the goodCause itself.
 */
@ImplementedBy(GoodCauseLinkImpl.class)
public interface GoodCauseLink extends StandardEntity, Insertable, OptimisticLockRemovable {

  /**
   * The linked goodCause.
   *
   * @return the details of the goodCause
   */
  public GoodCauseDtls getGoodCause();

  /**
   * Sets the linked goodCause.
   *
   * @param key the goodCause
   */
  public void setGoodCause(GoodCauseKey key);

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
  public GOODCAUSELINKTYPEEntry getRelatedType();

  /**
   * Sets the type of the related record.
   *
   * @param relatedType the related type
   */
  public void setRelatedType(GOODCAUSELINKTYPEEntry relatedType);
}
