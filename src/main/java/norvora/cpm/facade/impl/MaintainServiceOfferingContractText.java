/*
 * Maintains the contract text attached to service offerings, working through two stores: the
 * contract text records themselves and the link rows that tie a text to a service offering ID.
 * Create inserts the text record and then a link that carries the same details object. List
 * follows the links found for an offering and copies each linked text out. Read and modify go
 * straight to the text record by its ID, and remove deletes the links that point at a given text
 * ID. The link DAO is filled by member injection in the constructor, so every method can use it.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONTRACTTEXTLINKTYPEEntry;
import norvora.codetable.impl.CONTRACTTEXTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contracttext.impl.ContractTextLink;
import norvora.contracttext.impl.ContractTextLinkDAO;
import norvora.core.sl.entity.fact.ContractTextFactory;
import norvora.core.sl.entity.intf.ContractText;
import norvora.core.sl.entity.struct.ContractTextDtls;
import norvora.core.sl.entity.struct.ContractTextKey;
import norvora.core.sl.entity.struct.ModifyContractTextDetails;
import norvora.core.sl.entity.struct.RelatedReferenceKey;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ServiceOfferingContractTextDetails;
import norvora.cpm.facade.struct.ServiceOfferingContractTextDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingContractTextKey;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.Set;

public abstract class MaintainServiceOfferingContractText extends 
    norvora.cpm.facade.base.MaintainServiceOfferingContractText {

  /**
   * Set by the injector call in the constructor rather than passed in; used to create, search and
   * remove link rows.
   */
  @Inject
  protected ContractTextLinkDAO contractTextLinkDAO;

  public MaintainServiceOfferingContractText() {
    // The object is made with a plain no-argument constructor, so the @Inject fields are filled
    // here; without this call contractTextLinkDAO would be null in every method.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  public void createContractTextForServiceOffering(
    ServiceOfferingContractTextDetails serviceOfferingContractTextDetails)
    throws AppException, InformationalException

  {

    // Create a contract text record
    ContractText contractTextObj = ContractTextFactory.newInstance();
    // Only the text and language come from the caller; status and type are fixed below.
    ContractTextDtls contractTextDtls = new ContractTextDtls();
    contractTextDtls.contractText = serviceOfferingContractTextDetails.dtls.contractText;
    contractTextDtls.languageCode = serviceOfferingContractTextDetails.dtls.languageCode;
    // Every text created here starts in the NORMAL record status and carries the service-offering
    // text type, whatever the caller sent.
    contractTextDtls.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    contractTextDtls.typeCode = CONTRACTTEXTTYPEEntry.SERVICEOFFERING.getCode();
    contractTextObj.insert(contractTextDtls);

    // The service offering ID becomes the related ID of the link, which is the value the list
    // method searches on later.
    RelatedReferenceKey relatedReferenceKey = new RelatedReferenceKey();
    relatedReferenceKey.relatedID = serviceOfferingContractTextDetails.serviceOfferingID;

    // Create a new contract text link object
    ContractTextLink contractTextLink = contractTextLinkDAO.newInstance();
    // The link receives the same details object that was just inserted, so the text record must be
    // inserted first.
    contractTextLink.setContractText(contractTextDtls);
    contractTextLink.setRelatedReference(relatedReferenceKey);
    contractTextLink.setRelatedType(CONTRACTTEXTLINKTYPEEntry.SERVICEOFFERING);

    contractTextLink.insert();

  }

  /**
   * Only link rows are deleted here; the contract text record is not touched by this method. Each
   * link found for the text ID is removed with the version number it currently holds. If no link
   * matches, nothing happens.
   */
  public void removeContractTextFromServiceOffering(KeyVersionDetails key)
    throws AppException, InformationalException {

    ContractTextKey contractTextKey = new ContractTextKey();
    contractTextKey.contractTextID = key.id;

    Set<ContractTextLink> contractTextLinks = contractTextLinkDAO.searchByContractText(contractTextKey);
    for (ContractTextLink contractTextLink : contractTextLinks) {
      contractTextLink.remove(contractTextLink.getVersionNo());
    }

  }

  public ServiceOfferingContractTextDetailsList listServiceOfferingContractText(
    ServiceOfferingKey serviceOfferingKey) throws AppException,
    InformationalException {

    // Returned empty when no links match the offering.
    ServiceOfferingContractTextDetailsList serviceOfferingContractTextDetailsList = new ServiceOfferingContractTextDetailsList();

    // Search for any contract text link objects
    RelatedReferenceKey relatedReferenceKey = new RelatedReferenceKey();
    relatedReferenceKey.relatedID = serviceOfferingKey.key.key.serviceOfferingID;

    Set<ContractTextLink> contractTextLinks = contractTextLinkDAO.searchByRelatedReference(relatedReferenceKey);
    for (ContractTextLink contractTextLink : contractTextLinks) {
      ServiceOfferingContractTextDetails serviceOfferingContractTextDetails = new ServiceOfferingContractTextDetails();
      // Each field is copied from the text that the link returns. The fields that come from a link
      // are only those of the text, so the offering ID is filled in from the request below.
      serviceOfferingContractTextDetails.dtls.contractText = contractTextLink.getContractText().contractText;
      serviceOfferingContractTextDetails.dtls.contractTextID = contractTextLink.getContractText().contractTextID;
      serviceOfferingContractTextDetails.dtls.languageCode = contractTextLink.getContractText().languageCode;
      serviceOfferingContractTextDetails.dtls.recordStatus = contractTextLink.getContractText().recordStatus;
      serviceOfferingContractTextDetails.dtls.typeCode = contractTextLink.getContractText().typeCode;
      serviceOfferingContractTextDetails.dtls.versionNo = contractTextLink.getContractText().versionNo;

      // The offering ID is taken from the request key, which is the same value the links were
      // searched by.
      serviceOfferingContractTextDetails.serviceOfferingID = serviceOfferingKey.key.key.serviceOfferingID;

      serviceOfferingContractTextDetailsList.details.addRef(serviceOfferingContractTextDetails);
    }

    return serviceOfferingContractTextDetailsList;
  }

  /**
   * Updates only the text body of an existing record. The text ID selects the record, and the
   * caller's version number goes into the modify struct with the new text. Language, type and
   * status in the incoming details are not passed on.
   */
  public void modifyContractTextForServiceOffering(
    ServiceOfferingContractTextDetails serviceOfferingContractTextDetail)
    throws AppException, InformationalException {

    ContractTextKey contractTextKey = new ContractTextKey();
    contractTextKey.contractTextID = serviceOfferingContractTextDetail.dtls.contractTextID;

    ContractText contractTextObj = ContractTextFactory.newInstance();
    ModifyContractTextDetails modifyContractTextDetails = new ModifyContractTextDetails();

    modifyContractTextDetails.contractText = serviceOfferingContractTextDetail.dtls.contractText;
    modifyContractTextDetails.versionNo = serviceOfferingContractTextDetail.dtls.versionNo;

    contractTextObj.modify(contractTextKey, modifyContractTextDetails);
  }

  /**
   * Looks the text up by its own ID alone. The serviceOfferingID of the result is not filled in,
   * and the offering named in the key is never checked.
   */
  public ServiceOfferingContractTextDetails readContractTextForServiceOffering(
    ServiceOfferingContractTextKey key) throws AppException,
    InformationalException {

    ServiceOfferingContractTextDetails serviceOfferingContractTextDetails = new ServiceOfferingContractTextDetails();
    ContractTextKey contractTextKey = new ContractTextKey();
    contractTextKey.contractTextID = key.key.contractTextID;

    ContractText contractTextObj = ContractTextFactory.newInstance();
    ContractTextDtls contractTextDtls = contractTextObj.read(contractTextKey);

    serviceOfferingContractTextDetails.dtls.contractText = contractTextDtls.contractText;
    serviceOfferingContractTextDetails.dtls.contractTextID = contractTextDtls.contractTextID;
    serviceOfferingContractTextDetails.dtls.languageCode = contractTextDtls.languageCode;
    serviceOfferingContractTextDetails.dtls.recordStatus = contractTextDtls.recordStatus;
    serviceOfferingContractTextDetails.dtls.typeCode = contractTextDtls.typeCode;
    serviceOfferingContractTextDetails.dtls.versionNo = contractTextDtls.versionNo;

    return serviceOfferingContractTextDetails;
  }

}
