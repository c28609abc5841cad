/*
 * Maintains the expected outcomes of a service offering through OutcomeLink records, each pointing
 * one outcome at a service offering with related type SERVICEOFFERING. New outcomes are inserted
 * and then linked, existing outcomes are linked from a tab-separated ID list, and a single link is
 * removed by its ID and version. The associated list returns each link's ID and version number,
 * which are the two values the remove call needs, sorted by the outcome name's user-locale text.
 * The unassociated list delegates to a DAO query restricted to NORMAL records.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.OUTCOMELINKTYPEEntry;
import norvora.codetable.impl.OUTCOMENAMEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.facade.struct.AddExistingOutcomeDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ServiceOfferingOutcomeDetails;
import norvora.cpm.facade.struct.ServiceOfferingOutcomeDetailsList;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.outcome.impl.OutcomeLink;
import norvora.outcome.impl.OutcomeLinkDAO;
import norvora.serviceplans.sl.entity.fact.OutcomeFactory;
import norvora.serviceplans.sl.entity.intf.Outcome;
import norvora.serviceplans.sl.entity.struct.OutcomeDtls;
import norvora.serviceplans.sl.entity.struct.OutcomeDtlsList;
import norvora.serviceplans.sl.entity.struct.RelatedReferenceKey;
import norvora.serviceplans.sl.struct.OutcomeKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class MaintainServiceOfferingExpectedOutcomes extends norvora.cpm.facade.base.MaintainServiceOfferingExpectedOutcomes {

  /**
   * Field injection rather than constructor injection, so this DAO is populated only by the
   * injectMembers call in the no-argument constructor.
   */
  @Inject
  protected OutcomeLinkDAO outcomeLinkDAO;

  /**
   * Constructor to perform injection
   */
  public MaintainServiceOfferingExpectedOutcomes() {
    // Fills every @Inject member of this instance, so the DAO is ready before any facade method
    // runs.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * @see
   * norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes#createServiceOfferingExpectedOutcome(norvora.cpm.facade.struct.ServiceOfferingOutcomeDetails)
   */
  @Override
  public void createServiceOfferingExpectedOutcome(
    ServiceOfferingOutcomeDetails soOutcomeDetails)
    throws AppException, InformationalException {

    final Outcome outcomeObj = OutcomeFactory.newInstance();
    // Record status and creation date are always overwritten here, so whatever the caller supplied
    // for them is discarded.
    soOutcomeDetails.dtls.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    soOutcomeDetails.dtls.dateCreated = Date.getCurrentDate();

    outcomeObj.insert(soOutcomeDetails.dtls);

    // The outcome is inserted first and the link is built afterwards, so the link refers to an
    // outcome row that already exists.
    final OutcomeLink outcomeLink = (OutcomeLink) outcomeLinkDAO.newInstance();

    OutcomeKey outcomeKey = new OutcomeKey();

    // Reads the ID from the same details struct after the insert, so the link stores whatever
    // outcome ID that struct holds at this point.
    outcomeKey.key.outcomeID = soOutcomeDetails.dtls.outcomeID;

    RelatedReferenceKey referenceKey = new RelatedReferenceKey();
    referenceKey.relatedID = soOutcomeDetails.serviceOfferingID;

    outcomeLink.setOutcome(outcomeKey);
    outcomeLink.setRelatedReference(referenceKey);
    outcomeLink.setRelatedType(OUTCOMELINKTYPEEntry.SERVICEOFFERING);

    outcomeLink.insert();

  }

  /**
   * @see
   * norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes#addExistingOutcomeToServiceOffering(norvora.cpm.facade.struct.AddExistingOutcomeDetails)
   */
  @Override
  public void addExistingOutcomeToServiceOffering(
    AddExistingOutcomeDetails addExistingOutcomeDetails)
    throws AppException, InformationalException {

    // The caller sends the selected outcome IDs as one tab-delimited string, for example
    // "101\t205", which yields two items and so two links.
    norvora.util.type.StringList outcomeIDList =
      norvora.util.resources.StringUtil.delimitedText2StringList(
        addExistingOutcomeDetails.outcomeTabList, '\t');

    // Each item gets its own key objects and link instance. There is no duplicate check, so an ID
    // listed twice is passed to insert twice.
    for (int i = 0; i < outcomeIDList.size(); i++) {

      OutcomeKey outcomeKey = new OutcomeKey();

      // A non-numeric item makes Long.parseLong throw NumberFormatException, which stops the loop
      // at that item.
      outcomeKey.key.outcomeID = Long.parseLong(outcomeIDList.item(i));

      RelatedReferenceKey referenceKey = new RelatedReferenceKey();
      referenceKey.relatedID = addExistingOutcomeDetails.serviceOfferingID;

      OutcomeLink outcomeLink = (OutcomeLink) outcomeLinkDAO.newInstance();

      outcomeLink.setOutcome(outcomeKey);
      outcomeLink.setRelatedReference(referenceKey);
      outcomeLink.setRelatedType(
        OUTCOMELINKTYPEEntry.SERVICEOFFERING);

      outcomeLink.insert();

    }

  }

  /**
   * @see norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes#removeOutcomeFromServiceOffering(norvora.cpm.facade.struct.KeyVersionDetails)
   */
  @Override
  public void removeOutcomeFromServiceOffering(
    KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {



    // The ID and version come from the outcomeLinkID and outcomeLinkVersionNo that the
    // associated-outcomes list returns.
    OutcomeLink outcomeLink = (OutcomeLink) outcomeLinkDAO.get(keyVersionDetails.id);

    // The caller's version is passed to remove so that the delete is checked against the version
    // the caller read.
    outcomeLink.remove(keyVersionDetails.version);

  }

  /**
   * @see norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes#listExpectedOutcomesForServiceOffering(norvora.cpm.sl.entity.struct.ServiceOfferingKey)
   */
  @Override
  public ServiceOfferingOutcomeDetailsList listExpectedOutcomesForServiceOffering(
    ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {

    final ServiceOfferingOutcomeDetailsList serviceOfferingOutcomeDetailsList =
      new ServiceOfferingOutcomeDetailsList();

    RelatedReferenceKey relatedReferenceKey = new RelatedReferenceKey();

    relatedReferenceKey.relatedID = serviceOfferingKey.serviceOfferingID;

    // A Set gives no defined order, which is why the results are sorted further down.
    Set<OutcomeLink> outcomeLinks =
      outcomeLinkDAO.searchByRelatedReference(relatedReferenceKey);

    List<ServiceOfferingOutcomeDetails> soOutcomeDtlsList =
      new ArrayList<ServiceOfferingOutcomeDetails>();

    ServiceOfferingOutcomeDetails soOutcomeDetails;

    for (OutcomeLink outcomeLink : outcomeLinks) {

      soOutcomeDetails = new ServiceOfferingOutcomeDetails();

      // The outcome details come from the link itself, and the link's own ID and version are
      // carried along so the caller can later remove that link.
      soOutcomeDetails.dtls = outcomeLink.getOutcome();
      soOutcomeDetails.serviceOfferingID =
        serviceOfferingKey.serviceOfferingID;
      soOutcomeDetails.outcomeLinkID = outcomeLink.getID();
      soOutcomeDetails.outcomeLinkVersionNo =
        outcomeLink.getVersionNo();

      soOutcomeDtlsList.add(soOutcomeDetails);

    }

    Collections.sort(soOutcomeDtlsList,
      new Comparator<ServiceOfferingOutcomeDetails>() {

        @Override
        public int compare(ServiceOfferingOutcomeDetails lhs,
          ServiceOfferingOutcomeDetails rhs) {

          // Both names are code-table codes, mapped to their user-locale descriptions and compared
          // ignoring case, so "employment" sorts before "Housing".
          return OUTCOMENAMEEntry.get(lhs.dtls.name).toUserLocaleString().
            compareToIgnoreCase(OUTCOMENAMEEntry.get(rhs.dtls.name).
              toUserLocaleString());
        }

      });

    serviceOfferingOutcomeDetailsList.dtls.addAll(soOutcomeDtlsList);

    return serviceOfferingOutcomeDetailsList;

  }

  /**
   * @see norvora.cpm.facade.intf.MaintainServiceOfferingExpectedOutcomes#listUnassociatedOutcomesForServiceOffering(norvora.cpm.sl.entity.struct.ServiceOfferingKey)
   */
  @Override
  public ServiceOfferingOutcomeDetailsList listUnassociatedOutcomesForServiceOffering(
    ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {

    final ServiceOfferingOutcomeDetailsList serviceOfferingOutcomeDetailsList =
      new ServiceOfferingOutcomeDetailsList();

    OutcomeDtlsList outcomeDtlsList =
      outcomeLinkDAO.searchUnassociatedOutcomesForRelatedReference(
        serviceOfferingKey.serviceOfferingID, RECORDSTATUSEntry.NORMAL);

    ServiceOfferingOutcomeDetails soOutcomeDetails;

    // These outcomes have no link to this offering, so only the details and offering ID are set
    // and the link ID and version fields are left unset.
    for (int i = 0; i < outcomeDtlsList.dtls.size(); i++) {

      soOutcomeDetails = new ServiceOfferingOutcomeDetails();

      soOutcomeDetails.dtls = (OutcomeDtls) outcomeDtlsList.dtls.item(i);
      soOutcomeDetails.serviceOfferingID =
        serviceOfferingKey.serviceOfferingID;

      serviceOfferingOutcomeDetailsList.dtls.addRef(soOutcomeDetails);

    }

    return serviceOfferingOutcomeDetailsList;

  }

}
