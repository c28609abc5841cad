package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.facade.struct.DeleteHomeStudyDocumentKey;
import norvora.cpm.facade.struct.DocumentTemplateList;
import norvora.cpm.facade.struct.HomeStudyDocumentAndTemplateDataDetails;
import norvora.cpm.facade.struct.HomeStudyDocumentDataDetails;
import norvora.cpm.facade.struct.HomeStudyDocumentDetails;
import norvora.cpm.facade.struct.HomeStudyDocumentKey;
import norvora.cpm.facade.struct.HomeStudyDocumentList;
import norvora.cpm.facade.struct.HomeStudyDocumentListKey;
import norvora.cpm.facade.struct.ReadHomeStudyDocumentDetails;
import norvora.cpm.facade.struct.ReadHomeStudyDocumentTemplateAndDataKey;
import norvora.cpm.sl.entity.fact.HomeStudyDocumentFactory;
import norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls;
import norvora.cpm.sl.struct.HomeStudyDocumentTemplateDetails;
import norvora.homestudy.impl.HomeStudyDAO;
import norvora.piwrapper.impl.Attachment;
import norvora.piwrapper.impl.AttachmentDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.internal.xml.fact.XSLTemplateFactory;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

import java.nio.charset.StandardCharsets;

/**
 * The facade of the documents of a home study. A document is made from a document template
 * (its ID code names an XSL template, and the code table of home study document templates lists
 * the templates offered); the document's data is held in an attachment linked to the document.
 */
public abstract class HomeStudyDocument extends
  norvora.cpm.facade.base.HomeStudyDocument {

  /**
   * The code table listing the document templates offered for home studies: the code is the
   * template's ID code, the description its name.
   */
  public static final String kTemplateTable = "HomeStudyDocumentTemplate";

  /**
   * Reads the home studies the documents belong to.
   */
  @Inject
  protected HomeStudyDAO homeStudyDAO;

  /**
   * Reads and creates the attachments holding the documents' data.
   */
  @Inject
  protected AttachmentDAO attachmentDAO;

  /**
   * Fills the injected fields.
   */
  public HomeStudyDocument() {

    // Every method here uses the DAO fields, so this must run before any of them is called.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates a document for a home study from a template: an attachment, empty at first, holds
   * its data; the document is created by the current user today.
   *
   * @param details the details of the document.
   * @return the key of the document created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyDocumentKey createHomeStudyDocument(
    final HomeStudyDocumentDetails details) throws AppException,
    InformationalException {

    // An unknown home study fails here, before anything is written.
    homeStudyDAO.get(details.documentDetails.homeStudyID).getVersionNo();

    // The attachment is written first because the document row stores its ID (attachmentID below).
    final Attachment attachment = attachmentDAO.newInstance();

    // The attachment is named after the template's code table description, so it carries the
    // template name, not the document description.
    attachment.setName(templateName(details.documentDetails.documentTemplateID));
    // Starts with no data; the data is written later through modifyDocumentData, against the
    // attachment's own version number.
    attachment.setFileContents(Blob.kEmptyBlob);
    attachment.setAttachmentReceiptDate(Date.getCurrentDate());
    attachment.insert();

    final HomeStudyDocumentDtls dtls = new HomeStudyDocumentDtls();

    // Copies the caller's document details; the fields set after this overwrite whatever the
    // caller sent for them.
    dtls.assign(details.documentDetails);
    // Reset after the assign so that any ID the caller sent is not used for the new row.
    dtls.homeStudyDocumentID = 0L;
    dtls.attachmentID = attachment.getID();
    dtls.createdBy = TransactionInfo.getProgramUser();
    dtls.dateCreated = Date.getCurrentDate();
    dtls.recordStatus = RECORDSTATUS.NORMAL;
    // The creator and creation date come from the transaction, never from the caller.
    HomeStudyDocumentFactory.newInstance().insert(dtls);

    final HomeStudyDocumentKey key = new HomeStudyDocumentKey();

    // Read from dtls after the insert, so the key returned is the ID held once the row is written.
    key.key.homeStudyDocumentID = dtls.homeStudyDocumentID;
    return key;
  }

  /**
   * Changes the description of a document; its home study, attachment, creator and record
   * status stay as they are.
   *
   * @param details the new details of the document, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyHomeStudyDocument(final HomeStudyDocumentDetails details)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.HomeStudyDocumentKey key = new norvora.cpm.sl.entity.struct.HomeStudyDocumentKey();

    key.homeStudyDocumentID = details.documentDetails.homeStudyDocumentID;

    final norvora.cpm.sl.entity.intf.HomeStudyDocument entity = HomeStudyDocumentFactory.newInstance();
    // The stored row is the base: only the description and version number below come from the
    // caller. The home study, attachment, template, creator and status cannot change here.
    final HomeStudyDocumentDtls dtls = entity.read(key);

    dtls.documentDescription = details.documentDetails.documentDescription;
    // The caller's version number replaces the one just read, so the update is checked against the
    // version the caller saw, not this read.
    dtls.versionNo = details.documentDetails.versionNo;
    entity.modify(key, dtls);
  }

  /**
   * Reads a document, with the name of its template and the context description of its home
   * study.
   *
   * @param key the key of the document.
   * @return the details of the document.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReadHomeStudyDocumentDetails viewHomeStudyDocument(
    final HomeStudyDocumentKey key) throws AppException, InformationalException {

    final ReadHomeStudyDocumentDetails details = new ReadHomeStudyDocumentDetails();

    // A cancelled document is still read here; only the list leaves cancelled ones out.
    details.documentDetails = HomeStudyDocumentFactory.newInstance().read(key.key);
    // The template name comes from the code table at read time, so renaming a code table entry
    // renames it on every document.
    details.documentTemplateName = templateName(
      details.documentDetails.documentTemplateID);
    details.contextDescription = HomeStudy.homeStudyContextDescription(
      details.documentDetails.homeStudyID);
    return details;
  }

  /**
   * Deletes a document by marking it cancelled, when the version number given is the one
   * stored.
   *
   * @param key the key of the document and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void deleteHomeStudyDocument(final DeleteHomeStudyDocumentKey key)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.HomeStudyDocument entity = HomeStudyDocumentFactory.newInstance();
    final HomeStudyDocumentDtls dtls = entity.read(key.key);

    // Deletion is a status change: the row and its attachment stay stored, and the list skips
    // cancelled rows.
    dtls.recordStatus = RECORDSTATUS.CANCELLED;
    // As in modify, the caller's version number is the one checked, not the one just read.
    dtls.versionNo = key.versionNo;
    entity.modify(key.key, dtls);
  }

  /**
   * Lists the documents of a home study that are not cancelled, with the context description
   * of the home study.
   *
   * @param key contains the home study ID.
   * @return the documents of the home study.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyDocumentList listHomeStudyDocuments(
    final HomeStudyDocumentListKey key) throws AppException,
    InformationalException {

    final norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyKey = new norvora.cpm.sl.entity.struct.HomeStudyKey();

    homeStudyKey.homeStudyID = key.homeStudyID;

    final HomeStudyDocumentList result = new HomeStudyDocumentList();

    for (final HomeStudyDocumentDtls dtls : HomeStudyDocumentFactory.newInstance().searchByHomeStudy(
      homeStudyKey).dtls) {
      // Cancelled documents stay stored and are filtered here. An empty result is an empty list,
      // and the context description is still set.
      if (!RECORDSTATUS.CANCELLED.equals(dtls.recordStatus)) {
        result.list.dtls.addRef(dtls);
      }
    }
    result.contextDescription = HomeStudy.homeStudyContextDescription(key.homeStudyID);
    return result;
  }

  /**
   * Returns the template of a document (the text of its XSL template) and the document's data
   * held in its attachment, with the attachment's version number for a later update.
   *
   * @param details the key of the document.
   * @return the template and the document data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyDocumentAndTemplateDataDetails getTemplateDocumentAndData(
    final ReadHomeStudyDocumentTemplateAndDataKey details) throws AppException,
    InformationalException {

    final HomeStudyDocumentDtls dtls = HomeStudyDocumentFactory.newInstance().read(
      details.key);
    final XSLTemplateIDCodeKey templateKey = new XSLTemplateIDCodeKey();

    templateKey.templateIDCode = dtls.documentTemplateID;
    // The XSL text is looked up by the template's ID code in the current user's locale.
    templateKey.localeIdentifier = TransactionInfo.getProgramLocale();

    final String xslText = XSLTemplateFactory.newInstance().readByIDCode(
      templateKey).xslText;
    final Attachment attachment = attachmentDAO.get(dtls.attachmentID);
    final HomeStudyDocumentAndTemplateDataDetails result = new HomeStudyDocumentAndTemplateDataDetails();

    // A missing XSL text gives an empty blob rather than a null. Text is encoded as UTF-8, so
    // callers must decode it the same way.
    result.templateData = new Blob((xslText == null ? "" : xslText).getBytes(
      StandardCharsets.UTF_8));
    result.documentData.documentData = attachment.getFileContents();
    // This is the attachment's version number, not the document's; modifyDocumentData expects it
    // back unchanged.
    result.documentData.documentDataVersionNo = attachment.getVersionNo();
    return result;
  }

  /**
   * Replaces the data of a document, held in its attachment, when the attachment's version
   * number given is the one stored.
   *
   * @param details the key of the document and its new data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyDocumentData(final HomeStudyDocumentDataDetails details)
    throws AppException, InformationalException {

    // The document row is only read to find its attachment; its own version number and fields stay
    // as they are.
    final HomeStudyDocumentDtls dtls = HomeStudyDocumentFactory.newInstance().read(
      details.homeStudyDocumentKey);
    final Attachment attachment = attachmentDAO.get(dtls.attachmentID);

    attachment.setFileContents(details.documentDataDetails.documentData);
    // Checked against the attachment version returned by getTemplateDocumentAndData, so a second
    // writer with an older read fails.
    attachment.modify(details.documentDataDetails.documentDataVersionNo);
  }

  /**
   * Lists the document templates offered for home studies.
   *
   * @return the document templates, with their ID codes and names.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public DocumentTemplateList listHomeStudyDocumentTemplates()
    throws AppException, InformationalException {

    final DocumentTemplateList result = new DocumentTemplateList();

    // Every code of the template table in the current user's locale is offered; the list is in the
    // order the code table returns.
    for (final String code : CodeTable.getAllCodes(kTemplateTable,
      TransactionInfo.getProgramLocale())) {
      final HomeStudyDocumentTemplateDetails details = new HomeStudyDocumentTemplateDetails();

      details.documentTemplateID = code;
      details.documentTemplateName = templateName(code);
      result.list.listDtls.addRef(details);
    }
    return result;
  }

  /**
   * The name of a document template.
   *
   * @param documentTemplateID the ID code of the template.
   * @return its name.
   */
  protected String templateName(final String documentTemplateID) {

    // Used both for attachment names and for names shown, so the two always agree.
    return CodeTable.getOneItem(kTemplateTable, documentTemplateID);
  }
}
