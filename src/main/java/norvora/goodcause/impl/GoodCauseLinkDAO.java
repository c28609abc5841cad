package norvora.goodcause.impl;

import com.google.inject.ImplementedBy;

import java.util.Set;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.serviceplans.sl.entity.struct.GoodCauseDtlsList;
import norvora.serviceplans.sl.entity.struct.RelatedReferenceKey;
import norvora.util.persistence.StandardDAO;

/**
 * Data access for the links between goodCauses and related records.
 */
@ImplementedBy(GoodCauseLinkDAOImpl.class)
public interface GoodCauseLinkDAO extends StandardDAO<GoodCauseLink> {

  /**
   * The links of a related record.
   *
   * @param key the ID of the related record
   * @return the links, in the order they were made
   */
  public Set<GoodCauseLink> searchByRelatedReference(RelatedReferenceKey key);

  /**
   * The goodCauses with a record status that are not linked to a related record.
   *
   * @param relatedID the ID of the related record
   * @param recordStatus the record status of the goodCauses
   * @return the goodCauses, ordered by name
   */
  public GoodCauseDtlsList searchUnassociatedGoodCausesForRelatedReference(long relatedID,
    RECORDSTATUSEntry recordStatus);
}
