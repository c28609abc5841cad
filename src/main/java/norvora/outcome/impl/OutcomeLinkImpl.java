/*
 * Reads and writes the fields of one OutcomeLink row through the details struct held by
 * SingleTableEntityImpl. The setters change only those held fields and nothing here writes to the
 * database. The outcome getter is the one method that reads another table: it fetches the linked
 * outcome afresh through the Outcome entity on each call.
 */
package norvora.outcome.impl;

import norvora.outcome.entity.struct.OutcomeLinkDtls;
import norvora.codetable.impl.OUTCOMELINKTYPEEntry;
import norvora.serviceplans.sl.entity.fact.OutcomeFactory;
import norvora.serviceplans.sl.entity.struct.OutcomeDtls;
import norvora.serviceplans.sl.entity.struct.RelatedReferenceKey;
import norvora.serviceplans.sl.struct.OutcomeKey;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * A link between an expected outcome and a related record, a row of the OutcomeLink table.
 */
public class OutcomeLinkImpl extends SingleTableEntityImpl<OutcomeLinkDtls>
  implements OutcomeLink {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected OutcomeLinkImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public OutcomeDtls getOutcome() {

    // The fully qualified entity key is needed because the imported OutcomeKey is the
    // service-layer wrapper, which holds such a key in its key field (see setOutcome).
    final norvora.serviceplans.sl.entity.struct.OutcomeKey key =
      new norvora.serviceplans.sl.entity.struct.OutcomeKey();
    key.outcomeID = getDtls().outcomeID;
    try {
      // Nothing is cached, so each call reads the outcome again; the checked failures are rethrown
      // unchecked because the interface method declares none.
      return OutcomeFactory.newInstance().read(key);
    } catch (final AppException e) {
      throw new AppRuntimeException(e);
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOutcome(final OutcomeKey key) {

    // Only the inner outcomeID of the service-layer key is kept, so key and key.key must not be
    // null.
    getDtls().outcomeID = key.key.outcomeID;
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
  public void setRelatedReference(final RelatedReferenceKey key) {

    getDtls().relatedID = key.relatedID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public OUTCOMELINKTYPEEntry getRelatedType() {

    // The row stores the type as its code string, which get maps back to the code-table entry.
    return OUTCOMELINKTYPEEntry.get(getDtls().relatedType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedType(final OUTCOMELINKTYPEEntry relatedType) {

    // Stores only the code, so a null relatedType fails here rather than at insert.
    getDtls().relatedType = relatedType.getCode();
  }
}
