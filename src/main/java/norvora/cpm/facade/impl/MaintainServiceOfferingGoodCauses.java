/*
 * Maintains the good causes attached to a service offering through GoodCauseLink records, each
 * tying a good cause to the offering with related type SERVICEOFFERING. A new good cause is
 * inserted with NORMAL status and today's date and then linked, while existing good causes are
 * linked from a tab-separated list of IDs. Removal deletes one link using the ID and version
 * number that the associated-causes list hands out for each entry. That list is sorted by each
 * cause name's user-locale description, and the unassociated list is built from a DAO query
 * restricted to NORMAL records.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.GOODCAUSELINKTYPEEntry;
import norvora.codetable.impl.GOODCAUSENAMEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.facade.struct.AddExistingGoodCauseDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ServiceOfferingGoodCauseDetails;
import norvora.cpm.facade.struct.ServiceOfferingGoodCauseDetailsList;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.goodcause.impl.GoodCauseLink;
import norvora.goodcause.impl.GoodCauseLinkDAO;
import norvora.serviceplans.sl.entity.fact.GoodCauseFactory;
import norvora.serviceplans.sl.entity.intf.GoodCause;
import norvora.serviceplans.sl.entity.struct.GoodCauseDtls;
import norvora.serviceplans.sl.entity.struct.GoodCauseDtlsList;
import norvora.serviceplans.sl.entity.struct.GoodCauseKey;
import norvora.serviceplans.sl.entity.struct.RelatedReferenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class MaintainServiceOfferingGoodCauses extends norvora.cpm.facade.base.MaintainServiceOfferingGoodCauses {

  /**
   * Populated only when the constructor calls injectMembers, since this field is not set through
   * constructor injection.
   */
  @Inject
  protected GoodCauseLinkDAO goodCauseLinkDAO;

  /**
   * Constructor to perform injection
   */
  public MaintainServiceOfferingGoodCauses() {
    // Runs member injection on this instance so goodCauseLinkDAO is set before any method uses it.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  /*
   * @see norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses#createServiceOfferingGoodCause(norvora.cpm.facade.struct.ServiceOfferingGoodCauseDetails)
   */
  @Override
  public void createServiceOfferingGoodCause(
    ServiceOfferingGoodCauseDetails soGoodCauseDetails)
    throws AppException, InformationalException {

    GoodCause goodCauseObj = GoodCauseFactory.newInstance();
    // Status and creation date are set here regardless of input, so callers cannot create a good
    // cause in another status.
    soGoodCauseDetails.dtls.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    soGoodCauseDetails.dtls.dateCreated = Date.getCurrentDate();

    // Must precede the link insert, because the link refers to the good cause by the ID read from
    // these details.
    goodCauseObj.insert(soGoodCauseDetails.dtls);

    GoodCauseKey goodCauseKey = new GoodCauseKey();

    // Taken from the details after the insert, so the key holds whatever good cause ID the struct
    // carries at that point.
    goodCauseKey.goodCauseID = soGoodCauseDetails.dtls.goodCauseID;

    RelatedReferenceKey referenceKey = new RelatedReferenceKey();
    referenceKey.relatedID = soGoodCauseDetails.serviceOfferingID;

    GoodCauseLink goodCauseLink =
      (GoodCauseLink) goodCauseLinkDAO.newInstance();

    goodCauseLink.setGoodCause(goodCauseKey);
    goodCauseLink.setRelatedReference(referenceKey);
    goodCauseLink.setRelatedType(GOODCAUSELINKTYPEEntry.SERVICEOFFERING);

    goodCauseLink.insert();

  }

  /*
   * @see norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses#addExistingGoodCauseToServiceOffering(norvora.cpm.facade.struct.AddExistingGoodCauseDetails)
   */
  @Override
  public void addExistingGoodCauseToServiceOffering(
    AddExistingGoodCauseDetails addExistingGoodCauseDetails)
    throws AppException, InformationalException {

    // Splits the tab-separated selection into IDs, so "7\t12\t30" produces three links to the same
    // offering.
    norvora.util.type.StringList goodCauseIDList =
      norvora.util.resources.StringUtil.delimitedText2StringList(
        addExistingGoodCauseDetails.goodCauseTabList, '\t');

    for (int i = 0; i < goodCauseIDList.size(); i++) {

      GoodCauseKey goodCauseKey = new GoodCauseKey();

      // An item that is not a valid long throws NumberFormatException, and the IDs after it are
      // not linked.
      goodCauseKey.goodCauseID = Long.parseLong(goodCauseIDList.item(i));

      RelatedReferenceKey referenceKey = new RelatedReferenceKey();
      referenceKey.relatedID = addExistingGoodCauseDetails.serviceOfferingID;

      // A fresh link instance is needed for every ID, because each insert creates its own link
      // record.
      GoodCauseLink goodCauseLink =
        (GoodCauseLink) goodCauseLinkDAO.newInstance();

      goodCauseLink.setGoodCause(goodCauseKey);
      goodCauseLink.setRelatedReference(referenceKey);
      goodCauseLink.setRelatedType(
        GOODCAUSELINKTYPEEntry.SERVICEOFFERING);

      goodCauseLink.insert();

    }

  }

  /*
   * @see norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses#removeGoodCauseFromServiceOffering(norvora.cpm.facade.struct.KeyVersionDetails)
   */
  @Override
  public void removeGoodCauseFromServiceOffering(
    KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    // The ID and version match goodCauseLinkID and goodCauseLinkVersionNo as returned by
    // listGoodCausesForServiceOffering.
    GoodCauseLink goodCauseLink =
      (GoodCauseLink) goodCauseLinkDAO.get(keyVersionDetails.id);

    // Passing the caller's version ties the delete to the link version the caller last saw.
    goodCauseLink.remove(keyVersionDetails.version);

  }

  /*
   * @see norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses#listGoodCausesForServiceOffering(norvora.cpm.sl.entity.struct.ServiceOfferingKey)
   */

  @Override
  public ServiceOfferingGoodCauseDetailsList listGoodCausesForServiceOffering(
    ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {

    final ServiceOfferingGoodCauseDetailsList serviceOfferingGoodCauseDetailsList =
      new ServiceOfferingGoodCauseDetailsList();

    RelatedReferenceKey relatedReferenceKey = new RelatedReferenceKey();

    relatedReferenceKey.relatedID = serviceOfferingKey.serviceOfferingID;
    // Links come back as a Set with no guaranteed order, which is why the list is sorted before it
    // is returned.
    Set<GoodCauseLink> goodCauseLinks =
      goodCauseLinkDAO.searchByRelatedReference(relatedReferenceKey);

    List<ServiceOfferingGoodCauseDetails> soGoodCauseDtlsList =
      new ArrayList<ServiceOfferingGoodCauseDetails>();

    ServiceOfferingGoodCauseDetails soGoodCauseDetails;

    for (GoodCauseLink goodCauseLink : goodCauseLinks) {

      soGoodCauseDetails = new ServiceOfferingGoodCauseDetails();

      soGoodCauseDetails.dtls = goodCauseLink.getGoodCause();
      soGoodCauseDetails.serviceOfferingID =
        serviceOfferingKey.serviceOfferingID;
      // The link ID and version are what the remove method later takes as its key and version.
      soGoodCauseDetails.goodCauseLinkID = goodCauseLink.getID();
      soGoodCauseDetails.goodCauseLinkVersionNo =
        goodCauseLink.getVersionNo();

      soGoodCauseDtlsList.add(soGoodCauseDetails);

    }

    Collections.sort(soGoodCauseDtlsList,
      new Comparator<ServiceOfferingGoodCauseDetails>() {

        @Override
        public int compare(ServiceOfferingGoodCauseDetails lhs,
          ServiceOfferingGoodCauseDetails rhs) {

          // Compares the localized descriptions of the name codes ignoring case, so "Illness" and
          // "illness" compare equal and "appointment" sorts before "Illness".
          return GOODCAUSENAMEEntry.get(lhs.dtls.name).toUserLocaleString().
            compareToIgnoreCase(GOODCAUSENAMEEntry.get(rhs.dtls.name).
              toUserLocaleString());
        }

      });

    // The results go into dtlsList here, while the unassociated list below uses addRef on that
    // same field.
    serviceOfferingGoodCauseDetailsList.dtlsList.addAll(soGoodCauseDtlsList);

    return serviceOfferingGoodCauseDetailsList;

  }

  /*
   *  @see norvora.cpm.facade.intf.MaintainServiceOfferingGoodCauses#listUnassociatedGoodCausesForServiceOffering(norvora.cpm.sl.entity.struct.ServiceOfferingKey)
   */
  @Override
  public ServiceOfferingGoodCauseDetailsList listUnassociatedGoodCausesForServiceOffering(
    ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {

    final ServiceOfferingGoodCauseDetailsList serviceOfferingGoodCauseDetailsList =
      new ServiceOfferingGoodCauseDetailsList();

    // The query takes the offering ID and NORMAL status and returns good cause details with no
    // link to this offering.
    GoodCauseDtlsList goodCauseDtlsList =
      goodCauseLinkDAO.searchUnassociatedGoodCausesForRelatedReference(
        serviceOfferingKey.serviceOfferingID, RECORDSTATUSEntry.NORMAL);

    ServiceOfferingGoodCauseDetails soGoodCauseDetails;

    for (int i = 0; i < goodCauseDtlsList.dtls.size(); i++) {

      soGoodCauseDetails = new ServiceOfferingGoodCauseDetails();

      // No link exists for these entries, so goodCauseLinkID and goodCauseLinkVersionNo stay unset
      // and only the details and offering ID are filled.
      soGoodCauseDetails.dtls = (GoodCauseDtls) goodCauseDtlsList.dtls.item(i);
      soGoodCauseDetails.serviceOfferingID =
        serviceOfferingKey.serviceOfferingID;

      serviceOfferingGoodCauseDetailsList.dtlsList.addRef(soGoodCauseDetails);

    }

    return serviceOfferingGoodCauseDetailsList;

  }

}
