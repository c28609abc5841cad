package norvora.contracttext.impl;

import com.google.inject.ImplementedBy;

import java.util.Set;

import norvora.core.sl.entity.struct.ContractTextKey;
import norvora.core.sl.entity.struct.RelatedReferenceKey;
import norvora.util.persistence.StandardDAO;

/**
 * Data access for the links between contract texts and related records.
 */
@ImplementedBy(ContractTextLinkDAOImpl.class)
public interface ContractTextLinkDAO extends StandardDAO<ContractTextLink> {

  /**
   * The links of a contract text.
   *
   * @param key the contract text
   * @return the links, in the order they were made
   */
  public Set<ContractTextLink> searchByContractText(ContractTextKey key);

  /**
   * The links of a related record.
   *
   * @param key the ID of the related record
   * @return the links, in the order they were made
   */
  public Set<ContractTextLink> searchByRelatedReference(RelatedReferenceKey key);
}
