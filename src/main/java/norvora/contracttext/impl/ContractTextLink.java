package norvora.contracttext.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.CONTRACTTEXTLINKTYPEEntry;
import norvora.core.sl.entity.struct.ContractTextDtls;
import norvora.core.sl.entity.struct.RelatedReferenceKey;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.StandardEntity;

/**
 * A link between a contract text and a related record (for example a service offering). Removing
 * the link leaves the contract text itself.
 */
@ImplementedBy(ContractTextLinkImpl.class)
public interface ContractTextLink extends StandardEntity, Insertable, OptimisticLockRemovable {

  /**
   * The linked contract text.
   *
   * @return the details of the contract text
   */
  public ContractTextDtls getContractText();

  /**
   * Sets the linked contract text.
   *
   * @param contractText the contract text (its ID is linked)
   */
  public void setContractText(ContractTextDtls contractText);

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
  public CONTRACTTEXTLINKTYPEEntry getRelatedType();

  /**
   * Sets the type of the related record.
   *
   * @param relatedType the related type
   */
  public void setRelatedType(CONTRACTTEXTLINKTYPEEntry relatedType);
}
