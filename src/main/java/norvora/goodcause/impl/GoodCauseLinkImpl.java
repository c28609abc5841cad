/*
 * Each instance wraps one GoodCauseLinkDtls row held by the base class. The setters copy IDs and
 * the type code into that row, and the getters read them back. getGoodCause reads the linked
 * goodCause from the GoodCause entity on every call, so its details are never cached here.
 */
package norvora.goodcause.impl;

import norvora.goodcause.entity.struct.GoodCauseLinkDtls;
import norvora.codetable.impl.GOODCAUSELINKTYPEEntry;
import norvora.serviceplans.sl.entity.fact.GoodCauseFactory;
import norvora.serviceplans.sl.entity.struct.GoodCauseDtls;
import norvora.serviceplans.sl.entity.struct.RelatedReferenceKey;
import norvora.serviceplans.sl.entity.struct.GoodCauseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * A link between a good cause and a related record, a row of the GoodCauseLink table.
 */
public class GoodCauseLinkImpl extends SingleTableEntityImpl<GoodCauseLinkDtls>
  implements GoodCauseLink {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected GoodCauseLinkImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GoodCauseDtls getGoodCause() {

    // On a link whose goodCause was never set, goodCauseID is still 0 from the GoodCauseLinkDtls
    // constructor, and the read runs with that key.
    final GoodCauseKey key = new GoodCauseKey();
    key.goodCauseID = getDtls().goodCauseID;
    try {
      return GoodCauseFactory.newInstance().read(key);
    } catch (final AppException e) {
      // The interface method declares no checked exceptions, so both checked failures of the read
      // are rethrown wrapped in the unchecked AppRuntimeException.
      throw new AppRuntimeException(e);
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setGoodCause(final GoodCauseKey key) {

    // Only the ID is copied; the goodCause is neither read nor checked here.
    getDtls().goodCauseID = key.goodCauseID;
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
  public GOODCAUSELINKTYPEEntry getRelatedType() {

    // The row keeps only the code string, so the entry is looked up again on each call.
    return GOODCAUSELINKTYPEEntry.get(getDtls().relatedType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedType(final GOODCAUSELINKTYPEEntry relatedType) {

    // A null relatedType throws a NullPointerException here and leaves the stored code unchanged.
    getDtls().relatedType = relatedType.getCode();
  }
}
