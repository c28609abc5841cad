package norvora.outcome.impl;

import com.google.inject.ImplementedBy;

import java.util.Set;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.serviceplans.sl.entity.struct.OutcomeDtlsList;
import norvora.serviceplans.sl.entity.struct.RelatedReferenceKey;
import norvora.util.persistence.StandardDAO;

/**
 * Data access for the links between outcomes and related records.
 */
@ImplementedBy(OutcomeLinkDAOImpl.class)
public interface OutcomeLinkDAO extends StandardDAO<OutcomeLink> {

  /**
   * The links of a related record.
   *
   * @param key the ID of the related record
   * @return the links, in the order they were made
   */
  public Set<OutcomeLink> searchByRelatedReference(RelatedReferenceKey key);

  /**
   * The outcomes with a record status that are not linked to a related record.
   *
   * @param relatedID the ID of the related record
   * @param recordStatus the record status of the outcomes
   * @return the outcomes, ordered by name
   */
  public OutcomeDtlsList searchUnassociatedOutcomesForRelatedReference(long relatedID,
    RECORDSTATUSEntry recordStatus);
}
