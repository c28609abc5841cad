/*
 * The DAO answers both searches of GoodCauseLinkDAO through one shared GoodCauseLinkAdapter. Links
 * of a related record are read by relatedID and turned into GoodCauseLink entities by newSet.
 * GoodCauses not linked to that record are returned as plain details in a GoodCauseDtlsList.
 */
package norvora.goodcause.impl;

import com.google.inject.Singleton;

import java.util.Arrays;
import java.util.Set;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.goodcause.entity.impl.GoodCauseLinkAdapter;
import norvora.goodcause.entity.struct.GoodCauseLinkDtls;
import norvora.serviceplans.sl.entity.struct.GoodCauseDtlsList;
import norvora.serviceplans.sl.entity.struct.RelatedReferenceKey;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing GoodCauseLink objects persisted in the database with
 * the entity manager.
 */
@Singleton
public class GoodCauseLinkDAOImpl extends StandardDAOImpl<GoodCauseLink, GoodCauseLinkDtls>
  implements GoodCauseLinkDAO {

  /**
   * Shared stateless adapter of the GoodCauseLink table.
   */
  protected static final GoodCauseLinkAdapter adapter = new GoodCauseLinkAdapter();

  /**
   * Hands the shared adapter and the entity interface to the base class, which uses them for the
   * standard reads and writes of GoodCauseLink rows.
   */
  protected GoodCauseLinkDAOImpl() {

    super(adapter, GoodCauseLink.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<GoodCauseLink> searchByRelatedReference(final RelatedReferenceKey key) {

    // Only key.relatedID is used, so key must not be null; newSet turns each row found into a
    // GoodCauseLink entity.
    return newSet(adapter.searchByRelatedID(key.relatedID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GoodCauseDtlsList searchUnassociatedGoodCausesForRelatedReference(final long relatedID,
    final RECORDSTATUSEntry recordStatus) {

    final GoodCauseDtlsList result = new GoodCauseDtlsList();
    // The table stores the status as its code string, so getCode is what the search matches; a
    // null recordStatus throws here before any read.
    result.dtls.addAll(Arrays.asList(adapter.searchUnassociatedGoodCauses(relatedID,
      recordStatus.getCode())));
    return result;
  }
}
