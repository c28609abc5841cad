/*
 * Classification entity stored in a single ExtSysClassificationDtls row: code and system name live
 * in the row, while the external term name lives in a separate localizable text record whose ID
 * the row keeps in nameTextID. Reads and writes of the term name both go through the injected
 * LocalizableTextHandlerDAO. An empty system name or term name is reported to the validation
 * manager rather than thrown directly.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ExtSysClassificationDtls;
import norvora.message.impl.EXTERNALSYSTEMCLASSIFICATIONExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.StringHelper;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;

public class ExternalSystemClassificationImpl extends
  SingleTableEntityImpl<ExtSysClassificationDtls>
  implements
    ExternalSystemClassification {

  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  protected ExternalSystemClassificationImpl() {

    // Fills localizableTextHandlerDAO, which the term-name getter and setter use.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  public void crossEntityValidation() {

    // empty
  }

  public void crossFieldValidation() {

    // empty
  }

  @Override
  public String getCode() {

    return this.getDtls().code;
  }

  @Override
  public String getExternalSystemName() {

    return this.getDtls().systemName;
  }

  @Override
  public long getExternalTermNameTextID() {

    return this.getDtls().nameTextID;
  }

  @Override
  public String getExternalTermName(LOCALEEntry argLocale) {

    LocalizableTextHandler nameText;

    // Loads the text record by the stored nameTextID and returns its value for the requested
    // locale.
    nameText = (LocalizableTextHandler) localizableTextHandlerDAO.get(this
      .getDtls().nameTextID);

    return nameText.getValue(argLocale);
  }

  public void mandatoryFieldValidation() {

    if (StringHelper.isEmpty(this.getExternalSystemName())) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          EXTERNALSYSTEMCLASSIFICATIONExceptionCreator
            .ERR_EXTERNALSYSTEMCLASSIFICATION_FV_EXTERNAL_SYSTEM_NAME_EMPTY(),
          "b", 0);
    }

  }

  @Override
  public void setCode(String externalTermCode)
    throws AppException, InformationalException {

    this.getDtls().code = externalTermCode;
  }

  @Override
  public void setExternalSystemName(String externalSystem) {

    this.getDtls().systemName = externalSystem;

  }

  @Override
  public void setExternalTermName(LOCALEEntry locale, String name)
    throws AppException, InformationalException {

    LocalizableTextHandler nameText;

    // Trimming first makes blank input count as empty, e.g. "  " becomes "" and adds the error,
    // while "  Flu " is stored as "Flu".
    String nameString = StringHelper.trim(name);

    // Adding the error does not end the method; the text below is still created and stored.
    if (StringHelper.isEmpty(nameString)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          EXTERNALSYSTEMCLASSIFICATIONExceptionCreator
            .ERR_EXTERNALSYSTEMCLASSIFICATION_FV_EXTERNAL_TERM_EMPTY(),
          "b", 0);

    }

    // Each call creates a fresh text record holding just this locale's value, and nameTextID is
    // repointed at the ID store() returns.
    nameText = (LocalizableTextHandler) localizableTextHandlerDAO.newInstance();
    nameText.setShortTextInd(true);
    nameText.addValue(nameString, locale);
    this.getDtls().nameTextID = nameText.store();

  }

  public void setNewInstanceDefaults() {

    // empty
  }

}
