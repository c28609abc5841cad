/*
 * Looks up outcome links through the one shared OutcomeLinkAdapter, which the superclass also
 * receives for the standard reads and writes by outcomeLinkID. Links come back wrapped as
 * OutcomeLink entities, while outcomes not yet linked come back as plain OutcomeDtls rows in an
 * OutcomeDtlsList.
 */
package norvora.outcome.impl;

import com.google.inject.Singleton;

import java.util.Arrays;
import java.util.Set;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.outcome.entity.impl.OutcomeLinkAdapter;
import norvora.outcome.entity.struct.OutcomeLinkDtls;
import norvora.serviceplans.sl.entity.struct.OutcomeDtlsList;
import norvora.serviceplans.sl.entity.struct.RelatedReferenceKey;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing OutcomeLink objects persisted in the database with the
 * entity manager.
 */
@Singleton
public class OutcomeLinkDAOImpl extends StandardDAOImpl<OutcomeLink, OutcomeLinkDtls>
  implements OutcomeLinkDAO {

  /**
   * Shared stateless adapter of the OutcomeLink table.
   */
  protected static final OutcomeLinkAdapter adapter = new OutcomeLinkAdapter();

  protected OutcomeLinkDAOImpl() {

    super(adapter, OutcomeLink.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<OutcomeLink> searchByRelatedReference(final RelatedReferenceKey key) {

    // The key must not be null; the adapter's search is ordered by outcomeLinkID, and newSet turns
    // the rows found into entities.
    return newSet(adapter.searchByRelatedID(key.relatedID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public OutcomeDtlsList searchUnassociatedOutcomesForRelatedReference(final long relatedID,
    final RECORDSTATUSEntry recordStatus) {

    final OutcomeDtlsList result = new OutcomeDtlsList();
    // The adapter takes the record status as its code string, so recordStatus must not be null;
    // when nothing matches, dtls stays an empty list.
    result.dtls.addAll(Arrays.asList(adapter.searchUnassociatedOutcomes(relatedID,
      recordStatus.getCode())));
    return result;
  }
}
