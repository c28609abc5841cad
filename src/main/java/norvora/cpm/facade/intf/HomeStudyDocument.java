package norvora.cpm.facade.intf;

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
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * A document for a single provider home study.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface HomeStudyDocument {

  /**
   * Creates an HomeStudy document instance. An document must be supplied
   * as a parameter of the function, the document can be instanciated on
   * the entity and assigned to the entityDetails document attribute.
   * @param details CPMHomeStudyDocument entity to be inserted
   * @return The created HomeStudy document.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeStudyDocumentKey createHomeStudyDocument(
    final HomeStudyDocumentDetails details)
    throws AppException, InformationalException;


  /**
   * Updates the HomeStudy document instance with the details and document contained in
   * the
   * entity.
   * @param details CPMHomeStudyDocument entity to be updated
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyHomeStudyDocument(final HomeStudyDocumentDetails details)
    throws AppException, InformationalException;


  /**
   * Reads a HomeStudy document instance.
   * @param key Primary key that identifies the HomeStudy document to read
   * @return The document and it's details as the mentioned struct
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ReadHomeStudyDocumentDetails viewHomeStudyDocument(
    final HomeStudyDocumentKey key)
    throws AppException, InformationalException;


  /**
   * Deletes a HomeStudy document instance.
   * @param key Primary key that identifies the HomeStudy document to delete
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteHomeStudyDocument(
    final DeleteHomeStudyDocumentKey key)
    throws AppException, InformationalException;


  /**
   * Lists all HomeStudyDocuments for a HomeStudy instance..
   * @param key The struct containing a HomeStudy version ID
   * @return The list of CPMHomeStudyDocument entities
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeStudyDocumentList listHomeStudyDocuments(
    final HomeStudyDocumentListKey key)
    throws AppException, InformationalException;


  /**
   * This function create a document and the relevant data to populate the
   * document.
   * @param details Key that defines the doc level, ICID plus
   *  document type ID
   * @return Document template and data document string
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public HomeStudyDocumentAndTemplateDataDetails getTemplateDocumentAndData(
    final ReadHomeStudyDocumentTemplateAndDataKey details)
    throws AppException, InformationalException;


  /**
   * Update the document data for a home study document
   *
   * @param details document / document detail information
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyDocumentData(
    final HomeStudyDocumentDataDetails details)
    throws AppException, InformationalException;


  /**
   * Return a list of document templates for Provider Home Study 
   * @return A list of document templates
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public DocumentTemplateList listHomeStudyDocumentTemplates()
    throws AppException, InformationalException;

}
