package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.contracts.impl.ContractVersion;
import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * DAO for links between communications and contract versions; Guice binds it to
 * CommunicationCVLinkDAOImpl unless another binding overrides it.
 */
@ImplementedBy(CommunicationCVLinkDAOImpl.class)
public interface CommunicationCVLinkDAO
  extends StandardDAO<CommunicationCVLink> {

  /**
   * Retrieve a list of {@link CommunicationCVLink} from a {@link ContractVersion}.
   * Optionally filter by contract document type (supply blank not to do
   * so).
   *
   * @param contractVersionRef contractVersionRef to lookup references from
   * @param contractDocumentTypeCodeTable codetable to filter by
   * (blank not to do so)
   * @return List containing references to any communications linked
   */
  public List<CommunicationCVLink> searchByContractVersion(
    final ContractVersion contractVersionRef,
    final String contractDocumentTypeCodeTable);

}
