/*
 * Maps template ID codes to the four injected generator implementations and returns the one
 * matching a requested code. get has getConcreteDocumentDataGenerators build the code-to-generator
 * map on every call and looks up the entry's code string. When nothing matches, it throws an
 * AppRuntimeException naming the template in the user's locale.
 */
package norvora.referral.documentgenerator.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.TEMPLATEIDCODEEntry;
import norvora.message.impl.DOCUMENTDATAGENERATORExceptionCreator;
import norvora.util.exception.AppRuntimeException;

import java.util.LinkedHashMap;
import java.util.Map;

class DocumentDataGeneratorDAOImpl implements DocumentDataGeneratorDAO {

  /**
   * Holds the map built by the most recent getConcreteDocumentDataGenerators call, and is null
   * before the first one.
   */
  protected Map<String, DocumentDataGenerator> concreteDocumentDataGenerators;

  @Inject
  protected DefaultReferralClientTemplateDocumentDataGenerator defaultReferralClientTemplateDocumentDataGenerator;

  @Inject
  protected ReferralClientTemplateDocumentDataGenerator referralClientTemplateDocumentDataGenerator;

  @Inject
  protected DefaultReferralProviderTemplateDocumentDataGenerator
    defaultReferralProviderTemplateDocumentDataGenerator;

  @Inject
  protected ReferralProviderTemplateDocumentDataGenerator
    referralProviderTemplateDocumentDataGenerator;

  @Override
  public DocumentDataGenerator get(TEMPLATEIDCODEEntry templateIDCode) {

    // Keys are code strings, so the lookup uses getCode rather than the entry itself.
    DocumentDataGenerator documentDataGenerator =
      getConcreteDocumentDataGenerators().get(templateIDCode.getCode());

    // An unmapped code fails with a runtime exception, so callers never receive a null generator.
    if (null == documentDataGenerator) {
      throw new AppRuntimeException(
        DOCUMENTDATAGENERATORExceptionCreator
          .ERR_FV_UNIMPLEMENTED_DOCUMENT_DATA_GENERATOR_TYPE(templateIDCode
            .toUserLocaleString()));
    }

    return documentDataGenerator;
  }

  /**
   * Builds a new map on each call and stores it in the field, replacing earlier contents. Entries
   * keep insertion order.
   */
  Map<String, DocumentDataGenerator> getConcreteDocumentDataGenerators() {

    concreteDocumentDataGenerators =
      new LinkedHashMap<String, DocumentDataGenerator>();
    concreteDocumentDataGenerators.put(
      TEMPLATEIDCODEEntry.DEFAULTREFERRALCLIENTTEMPLATE.getCode(),
      defaultReferralClientTemplateDocumentDataGenerator);
    concreteDocumentDataGenerators.put(
      TEMPLATEIDCODEEntry.DEFAULTREFERRALPROVIDERTEMPLATE.getCode(),
      defaultReferralProviderTemplateDocumentDataGenerator);
    concreteDocumentDataGenerators.put(
      TEMPLATEIDCODEEntry.REFERRALCLIENTTEMPLATE.getCode(),
      referralClientTemplateDocumentDataGenerator);
    concreteDocumentDataGenerators.put(
      TEMPLATEIDCODEEntry.REFERRALPROVIDERTEMPLATE.getCode(),
      referralProviderTemplateDocumentDataGenerator);

    return concreteDocumentDataGenerators;
  }
}
