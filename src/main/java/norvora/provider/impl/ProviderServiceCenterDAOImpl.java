/*
 * Reads ProviderServiceCenter rows through one shared static adapter and wraps them as entities.
 * searchBy looks up a provider's service centers by the provider's ID. searchByProviderOffering
 * runs the SQL held in kServiceCentersOfProviderOffering through DynamicDataAccess and gathers
 * each result row into a ServiceCenterDetailsList. The query follows service center, offering
 * link, provider offering, provider and service offering through inner joins. Address, phone, web
 * and email use outer joins, so a center that lacks one of them is still returned with that column
 * empty.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderServiceCenterAdapter;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterDtls;
import norvora.taxonomy.sl.search.struct.POServiceKey;
import norvora.taxonomy.sl.search.struct.ServiceCenterDetails;
import norvora.taxonomy.sl.search.struct.ServiceCenterDetailsList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Reads and makes {@link ProviderServiceCenter} entities from the ProviderServiceCenter table.
 */
@Singleton
public class ProviderServiceCenterDAOImpl
  extends StandardDAOImpl<ProviderServiceCenter, ProviderServiceCenterDtls>
  implements ProviderServiceCenterDAO {

  /** The adapter of the ProviderServiceCenter table. */
  protected static final ProviderServiceCenterAdapter adapter =
    new ProviderServiceCenterAdapter();

  /**
   * The contact details of the service centers of a provider offering: the name and the
   * address, phone number, web and email address where the center has them, with the name of
   * the service offering.
   */
  protected static final String kServiceCentersOfProviderOffering =
    "SELECT PSC.name, ADDR.addressData, PH.phoneNumber, WA.webAddress, EM.emailAddress,"
      + " PSC.providerServiceCenterID, SO.name"
      + " INTO :name, :address, :phoneNumber, :webAddress, :emailAddress,"
      + " :providerServiceCenterID, :poName"
      + " FROM ProviderServiceCenter PSC"
      + " JOIN ServiceCenterProviderOffering SCPO"
      + " ON SCPO.providerServiceCenterID = PSC.providerServiceCenterID"
      + " JOIN ProviderOffering PO ON PO.providerOfferingID = SCPO.providerOfferingID"
      + " JOIN Provider PR ON PR.providerConcernRoleID = PO.providerConcernRoleID"
      + " JOIN ServiceOffering SO ON SO.serviceOfferingID = PO.serviceOfferingID"
      + " LEFT OUTER JOIN Address ADDR ON ADDR.addressID = PSC.addressID"
      + " LEFT OUTER JOIN PhoneNumber PH ON PH.phoneNumberID = PSC.phoneNumberID"
      + " LEFT OUTER JOIN WebAddress WA ON WA.webAddressID = PSC.webAddressID"
      + " LEFT OUTER JOIN EmailAddress EM ON EM.emailAddressID = PSC.emailAddressID"
      + " WHERE PO.providerOfferingID = :providerOfferingID"
      + " AND PO.recordStatus = :poStatus"
      + " AND PR.recordStatus = :prStatus"
      + " AND PSC.recordStatus = :pscStatus"
      + " AND SCPO.recordStatus = :pscStatus"
      + " ORDER BY PSC.name";

  /**
   * Constructor for the injector.
   */
  protected ProviderServiceCenterDAOImpl() {

    super(adapter, ProviderServiceCenter.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderServiceCenter> searchBy(final Provider provider) {

    return newSet(adapter.searchByProvider(provider.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceCenterDetailsList searchByProviderOffering(final POServiceKey key) {

    final ServiceCenterDetailsList list = new ServiceCenterDetailsList();
    // The key supplies the offering ID and the statuses for the named parameters, and each row
    // fills a ServiceCenterDetails through the INTO names. The same pscStatus value filters both
    // the center and its link row. With NORMAL, for example, a NORMAL center whose link is in any
    // other status is left out.
    for (final ServiceCenterDetails details : DynamicDataAccess.executeNsMulti(
      ServiceCenterDetails.class, key, false, kServiceCentersOfProviderOffering)) {
      // Rows are added in the order the query returns them, so the list stays sorted by center
      // name.
      list.scDetails.addRef(details);
    }
    // When no row matches, the caller gets an empty list, not null.
    return list;
  }
}
