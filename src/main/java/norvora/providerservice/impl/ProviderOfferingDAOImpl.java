/*
 * Reads provider offering data for the provider services code. The simple searches pass IDs to a
 * single static adapter and wrap what it returns in a set through newSet. The roster count goes
 * through a factory-made entity object, with its inputs carried in key structs. The two detail
 * searches build SQL text with named host variables and run it through
 * DynamicDataAccess.executeNsMulti. The query reads the variables from a key struct and returns
 * one result struct per row.
 */
package norvora.providerservice.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.struct.RecordStatusKey;
import norvora.cpm.sl.entity.fact.ProviderOfferingFactory;
import norvora.cpm.sl.entity.impl.ProviderOfferingAdapter;
import norvora.cpm.sl.entity.struct.POSearchServiceKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.provider.impl.Provider;
import norvora.providerservices.registry.impl.ServiceDetails;
import norvora.providerservices.registry.impl.ServiceDetailsImpl;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.taxonomy.sl.search.struct.PODetails;
import norvora.taxonomy.sl.search.struct.PODetailsList;
import norvora.taxonomy.sl.search.struct.POServiceKey;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * DAO implementation for {@link ProviderOffering}, including additional
 * search queries.
 *
 */

@Singleton
public class ProviderOfferingDAOImpl
  extends StandardDAOImpl<ProviderOffering, ProviderOfferingDtls>
  implements ProviderOfferingDAO {

  /**
   * <p>
   * The adapter of the extended business object.
   * </p>
   * <p>
   * The <code>protected</code> modifier allows this entity adapter to be
   * reused if a future entity extends this.
   * </p>
   */
  protected static final ProviderOfferingAdapter adapter =
    new ProviderOfferingAdapter();

  /**
   * <p>
   * The constructor for the implementation of the extended business object.
   * </p>
   * <p>
   * The <code>protected</code> modifier allows an extending entity to subclass
   * this class.
   * </p>
   */
  protected ProviderOfferingDAOImpl() {
    // The same static adapter goes to the superclass, so the inherited standard operations and the
    // searches below share one adapter instance.
    super(adapter, ProviderOffering.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderOffering> searchBy(final Provider provider) {

    // Call the read-multi operation and return value.
    return newSet(adapter.searchBy(provider.getID()));

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderOffering> searchBy(final ServiceOffering serviceOffering) {

    // Call the read-multi operation and return value.
    return newSet(adapter.searchByServiceOffering(serviceOffering.getID()));

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderOffering> searchProviderOffering(final Long providerConcernRoleIDAndSerivcesIDStruct,
    final Long serviceOfferingID) {

    // Both IDs go to the adapter unchanged, and the rows are wrapped as a set like the other
    // searches.
    return newSet(adapter.searchProviderOffering(providerConcernRoleIDAndSerivcesIDStruct, serviceOfferingID));

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRostersCountForProviderOffering(final ProviderOffering providerOffering,
    final RECORDSTATUSEntry recordStatus)
    throws AppException, InformationalException {

    // A new entity object is made for each call, and the count query runs through it.
    final norvora.cpm.sl.entity.intf.ProviderOffering providerOfferingObj = ProviderOfferingFactory
      .newInstance();

    final ProviderOfferingKey providerOfferingKey = new ProviderOfferingKey();
    providerOfferingKey.providerOfferingID = providerOffering.getID();

    final RecordStatusKey recordStatusKey = new RecordStatusKey();
    // The key struct holds the code string, so the entry's code is stored rather than the entry
    // itself.
    recordStatusKey.recordStatus = recordStatus.getCode();

    // Only the count field of the returned struct is kept.
    return providerOfferingObj.countRostersByProviderOffering(providerOfferingKey,
      recordStatusKey).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PODetailsList searchPODetailsByPOID(final POServiceKey poServiceKey)
    throws AppException, InformationalException {

    // The SELECT, INTO, FROM and WHERE parts are built separately and then joined in that order
    // below, since SQL needs them in that sequence.
    final StringBuilder providerQuery = new StringBuilder();

    final StringBuilder selectQuery = new StringBuilder();
    final StringBuilder intoQuery = new StringBuilder();
    final StringBuilder fromQuery = new StringBuilder();
    final StringBuilder whereQuery = new StringBuilder();

    selectQuery.append(
      "SELECT CR.CONCERNROLEID, CR.PRIMARYALTERNATEID, PR.NAME, SO.NAME, ");

    // This correlated subquery fetches the translated short text of the service offering name as
    // LOCALIZEDNAME, which fills poLocaleName.
    selectQuery.append(
      "(SELECT SHORTTEXT FROM LOCALIZABLETEXT LT, TEXTTRANSLATION TTR ");

    selectQuery.append("WHERE SO.NAMETEXTID = LT.LOCALIZABLETEXTID ");

    selectQuery.append("AND LT.LOCALIZABLETEXTID = TTR.LOCALIZABLETEXTID) LOCALIZEDNAME, ");

    // Each of the four subqueries from here fetches one primary contact value through the matching
    // CONCERNROLE primary column. The aliases end in ID, but the values are the address, web,
    // email and phone text.
    selectQuery.append(
      "(SELECT ADDRESS.ADDRESSDATA FROM ADDRESS,CONCERNROLE WHERE ");

    selectQuery.append("ADDRESS.ADDRESSID = CONCERNROLE.PRIMARYADDRESSID ");

    selectQuery.append("AND CONCERNROLE.CONCERNROLEID = CR.CONCERNROLEID) ADDRESSID, ");

    selectQuery.append(
      "(SELECT WEBADDRESS.WEBADDRESS FROM WEBADDRESS,CONCERNROLE WHERE ");

    selectQuery.append(
      "WEBADDRESS.WEBADDRESSID = CONCERNROLE.PRIMARYWEBADDRESSID ");

    selectQuery.append("AND CONCERNROLE.CONCERNROLEID = CR.CONCERNROLEID) WEBID, ");

    selectQuery.append(
      "(SELECT EMAILADDRESS.EMAILADDRESS FROM EMAILADDRESS,CONCERNROLE WHERE ");

    selectQuery.append(
      "EMAILADDRESS.EMAILADDRESSID = CONCERNROLE.PRIMARYEMAILADDRESSID ");

    selectQuery.append("AND CONCERNROLE.CONCERNROLEID = CR.CONCERNROLEID) EMAILID, ");

    selectQuery.append(
      "(SELECT PHONENUMBER.PHONENUMBER FROM PHONENUMBER,CONCERNROLE WHERE ");

    selectQuery.append(
      "PHONENUMBER.PHONENUMBERID = CONCERNROLE.PRIMARYPHONENUMBERID ");

    selectQuery.append("AND CONCERNROLE.CONCERNROLEID = CR.CONCERNROLEID) PHONEID  ");

    // The nine INTO targets follow the nine select-list expressions in the same order, so adding a
    // column means adding a target here too.
    intoQuery.append(
      " INTO :providerConcernRoleID, :referenceNumber, :name, :poName, :poLocaleName,  :primaryAddress, :primaryWebAddress, :primaryEmailAddress, :primaryPhone  ");

    fromQuery.append(
      "  FROM PROVIDEROFFERING PO,PROVIDER PR,CONCERNROLE CR,  SERVICEOFFERING SO  ");

    whereQuery.append(" WHERE PR.PROVIDERCONCERNROLEID = CR.CONCERNROLEID ");

    whereQuery.append(" AND PO.PROVIDERCONCERNROLEID = PR.PROVIDERCONCERNROLEID ");

    whereQuery.append(" AND SO.SERVICEOFFERINGID = PO.SERVICEOFFERINGID ");

    // The :providerOfferingID, :poStatus and :prStatus values come from poServiceKey.
    whereQuery.append(" AND PO.PROVIDEROFFERINGID = :providerOfferingID ");

    whereQuery.append(" AND PO.RECORDSTATUS = :poStatus ");

    // A row comes back only when the offering and its provider both match their own required
    // status.
    whereQuery.append("AND PR.RECORDSTATUS = :prStatus ");

    providerQuery.append(selectQuery);
    providerQuery.append(intoQuery);
    providerQuery.append(fromQuery);
    providerQuery.append(whereQuery);

    // Each result row becomes one PODetails in the returned value list.
    final NorvoraValueList<PODetails> valueList = DynamicDataAccess.executeNsMulti(
      PODetails.class, poServiceKey, false, true, providerQuery.toString());

    PODetailsList detailsList = new PODetailsList();

    // If poName is "Counselling" and poLocaleName is "Conseil", poName becomes "Conseil". A null
    // or empty poLocaleName leaves the SO.NAME value in place.
    for (PODetails details:valueList) {
      // Prefer the localized service offering name when one is present.
      if(details.poLocaleName != null && !details.poLocaleName.equals("")) {
        details.poName = details.poLocaleName;
      }
      detailsList.poDetails.addRef(details);
    }

    // If no row matched, the list is returned empty.
    return detailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ServiceDetails> listServiceDetailsByServiceOffering(final ServiceOffering serviceOffering)
    throws AppException, InformationalException {

    final List<ServiceDetails> servicesToReturn = new ArrayList<ServiceDetails>();
    final StringBuilder query = new StringBuilder();
    final POSearchServiceKey searchServiceKey = new POSearchServiceKey();

    // The service offering is matched by its reference, not its ID. Only APPROVED provider
    // offerings count, and the status code filters the phone and email rows.
    searchServiceKey.referenceNumber = serviceOffering.getReference();
    searchServiceKey.recordStatus = ProviderOfferingStatusEntry.APPROVED
      .getCode();
    searchServiceKey.currentDate = Date.getCurrentDate();
    searchServiceKey.statusCode = RECORDSTATUSEntry.NORMAL.getCode();

    query.append(
      "SELECT PROV.NAME, EM.EMAILADDRESS, ADDR.ADDRESSDATA, PH.PHONECOUNTRYCODE, "
      + "PH.PHONEAREACODE, PH.PHONENUMBER, PHONEEXTENSION");
    query.append(
      " INTO :providerName, :emailAddress, :address, :phoneCountryCode, :phoneAreaCode, "
      + ":phNumber, :phoneExtension");
    query.append(" FROM SERVICEOFFERING SOFF, PROVIDEROFFERING POFF, "
      + "PROVIDER PROV, CONCERNROLE CR");
    // The outer joins keep a provider even when it has no phone, email or address. A provider with
    // two phones and two emails yields four rows.
    query.append(" LEFT OUTER JOIN CONCERNROLEPHONENUMBER CRPH"
      + " ON (CR.CONCERNROLEID = CRPH.CONCERNROLEID)");
    query.append(" LEFT OUTER JOIN PHONENUMBER PH "
      + "ON (CRPH.PHONENUMBERID = PH.PHONENUMBERID)");
    query.append(" LEFT OUTER JOIN CONCERNROLEEMAILADDRESS CREM"
      + " ON (CR.CONCERNROLEID = CREM.CONCERNROLEID)");
    query.append(" LEFT OUTER JOIN EMAILADDRESS EM "
      + "ON (CREM.EMAILADDRESSID = EM.EMAILADDRESSID)");
    query.append(" LEFT OUTER JOIN CONCERNROLEADDRESS CRADD"
      + " ON (CR.CONCERNROLEID = CRADD.CONCERNROLEID)");
    query.append(" LEFT OUTER JOIN ADDRESS ADDR "
      + "ON (CRADD.ADDRESSID = ADDR.ADDRESSID)");
    query.append(" WHERE");
    query.append(" SOFF.REFERENCE = :referenceNumber");
    query.append(
      " AND POFF.SERVICEOFFERINGID = SOFF.SERVICEOFFERINGID");
    query.append(" AND POFF.RECORDSTATUS = :recordStatus ");
    // Both date checks are strict, so an offering starting or ending on the current date is left
    // out. A null end date counts as open-ended.
    query.append(" AND POFF.STARTDATE < :currentDate");
    query.append(
      " AND (POFF.ENDDATE IS NULL OR POFF.ENDDATE > :currentDate)");
    query.append(" AND POFF.PROVIDERCONCERNROLEID = PROV.PROVIDERCONCERNROLEID");
    query.append(" AND PROV.PROVIDERCONCERNROLEID = CR.CONCERNROLEID");
    // The IS NULL branches keep rows where the outer join found no phone or email. Otherwise the
    // record must carry the given status code.
    query.append(" AND (PH.STATUSCODE IS NULL OR PH.STATUSCODE = :statusCode)");
    query.append(
      " AND (EM.STATUSCODE IS NULL OR EM.STATUSCODE = :statusCode) ");

    final NorvoraValueList<ServiceDetailsImpl> valueList = DynamicDataAccess
      .executeNsMulti(ServiceDetailsImpl.class, searchServiceKey, false, true,
        query.toString());

    // With no rows, the method returns an empty list, never null.
    if (null != valueList && !valueList.isEmpty()) {
      for (final ServiceDetailsImpl service:valueList) {
        // Each ServiceDetailsImpl is added under its ServiceDetails interface type.
        servicesToReturn.add(service);
      }
    }

    return servicesToReturn;

  }
}
