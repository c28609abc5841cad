/*
 * Looks up links between communications and contract versions, querying one shared adapter and
 * turning each returned details row into a link entity through the inherited newList.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.contracts.impl.ContractVersion;
import norvora.cpm.sl.impl.CommunicationCVLinkAdapter;
import norvora.cpm.sl.struct.CommunicationCVLinkDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;

@Singleton
public class CommunicationCVLinkDAOImpl extends
  StandardDAOImpl<CommunicationCVLink, CommunicationCVLinkDtls>
  implements CommunicationCVLinkDAO {

  /**
   * The same adapter is handed to the base class and queried directly by searchByContractVersion.
   */
  protected static final CommunicationCVLinkAdapter adapter = new CommunicationCVLinkAdapter();

  protected CommunicationCVLinkDAOImpl() {
    super(adapter, CommunicationCVLink.class);
  }

  @Override
  public List<CommunicationCVLink> searchByContractVersion(
    final ContractVersion contractVersionRef,
    final String contractDocumentTypeCodeTable) {

    // The version's ID is cast to Long for the adapter, and the type filter is passed through
    // unchanged.
    return newList(adapter.searchByContractVersion(
      (Long)contractVersionRef.getID(), contractDocumentTypeCodeTable));
  }
}
