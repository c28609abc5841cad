/*
 * Wraps one ContractTextLink row held in the details returned by getDtls(): each setter writes a
 * single field of those details and each getter reads one back, so only getContractText goes
 * beyond this object. The contract text is kept only as its ID and is read in full through
 * ContractTextFactory on every call, with checked failures rethrown unchecked. The related type is
 * kept as a code and turned back into a CONTRACTTEXTLINKTYPEEntry when read.
 */
package norvora.contracttext.impl;

import norvora.codetable.impl.CONTRACTTEXTLINKTYPEEntry;
import norvora.core.sl.entity.fact.ContractTextFactory;
import norvora.core.sl.entity.struct.ContractTextDtls;
import norvora.core.sl.entity.struct.ContractTextKey;
import norvora.core.sl.entity.struct.ContractTextLinkDtls;
import norvora.core.sl.entity.struct.RelatedReferenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * A link between a contract text and a related record, a row of the ContractTextLink table.
 */
public class ContractTextLinkImpl extends SingleTableEntityImpl<ContractTextLinkDtls>
  implements ContractTextLink {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected ContractTextLinkImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractTextDtls getContractText() {

    final ContractTextKey key = new ContractTextKey();
    key.contractTextID = getDtls().contractTextID;
    try {
      // No result is cached, so two calls make two reads and may return different data if the
      // contract text changed between them.
      return ContractTextFactory.newInstance().read(key);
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
  public void setContractText(final ContractTextDtls contractText) {

    // Only the ID is copied; any other values in the passed details are not stored by this link.
    getDtls().contractTextID = contractText.contractTextID;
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
  public CONTRACTTEXTLINKTYPEEntry getRelatedType() {

    return CONTRACTTEXTLINKTYPEEntry.get(getDtls().relatedType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedType(final CONTRACTTEXTLINKTYPEEntry relatedType) {

    getDtls().relatedType = relatedType.getCode();
  }
}
