/*
 * Maps a provider specialty and its specialty type to an icon whose bytes and name live in a
 * separate application resource record, linked by the resourceID kept on this row. The name and
 * bytes set on this object are held in fields and reach the resource only during insert or modify,
 * while the getters for name, content and resource ID read the stored resource each time. Insert
 * rejects a specialty that already has an icon, creates the resource, stores its ID, then writes
 * the row. Modify checks a changed specialty and updates the resource; remove deletes the row and
 * then the resource, each bracketed by pre and post hooks.
 */
package norvora.specialtytypeicon.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls;
import norvora.message.impl.SPECIALTYTYPEICONExceptionCreator;
import norvora.provider.impl.ProviderSpecialtyTypeEntry;
import norvora.provider.impl.SPECIALTYTYPEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.internal.resources.fact.AppResourceFactory;
import norvora.util.internal.resources.intf.AppResource;
import norvora.util.internal.resources.struct.AppResourceDtls;
import norvora.util.internal.resources.struct.AppResourceKey;
import norvora.util.internal.resources.struct.NSResourceDetails;
import norvora.util.internal.resources.struct.NSResourceKey;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Blob;
import norvora.util.type.UniqueID;

/**
 * "Extension Class. Maps the Specialty Type to its associated Icon"
 */
public class SpecialtyTypeIconImpl
    extends SingleTableEntityImpl<SpecialtyTypeIconDtls>
    implements SpecialtyTypeIcon {

   @Inject
   protected EventDispatcherFactory<SpecialtyTypeIconInsertEvents> insertEventDispatcherFactory;

   @Inject
   protected EventDispatcherFactory<SpecialtyTypeIconRemoveEvents> removeEventDispatcherFactory;

   @Inject
   protected EventDispatcherFactory<SpecialtyTypeIconModifyEvents> modifyEventDispatcherFactory;

  /** Icon Name */
  protected String iconName;

  /** Specialty Icon */
  protected Blob specialtyIcon;

  @Inject
  protected SpecialtyTypeIconDAO specialtyTypeIconDAO;

  /**
   * Protected constructor.
   */
  protected SpecialtyTypeIconImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setIconName(String iconName) {
    // Only the field changes; getIconName keeps returning the stored resource name until insert or
    // modify writes this value.
    this.iconName = iconName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSpecialty(ProviderSpecialtyTypeEntry specialty) {
    getDtls().specialty = specialty.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSpecialtyType(SPECIALTYTYPEEntry specialtyType) {
    getDtls().specialtyType = specialtyType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSpecialtyTypeIcon(Blob icon) {
    // Held in memory only; written to the application resource on insert or modify.
    this.specialtyIcon = icon;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getIconName() throws AppException, InformationalException {
    return getAppResourceDtls().name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getAppResourceID() throws AppException, InformationalException {
    return getAppResourceDtls().resourceID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderSpecialtyTypeEntry getSpecialty() {
    return ProviderSpecialtyTypeEntry.get(getDtls().specialty);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SPECIALTYTYPEEntry getSpecialtyType() {
    return SPECIALTYTYPEEntry.get(getDtls().specialtyType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Blob getSpecialtyTypeIcon() throws AppException, InformationalException {
    return getAppResourceDtls().content;
  }

  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {

  }

  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {
    // Adds errors without throwing, so this method on its own never stops the call.
    if (iconName.equals("")) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SPECIALTYTYPEICONExceptionCreator.ERR_SPECIALTYTYPEICON_FV_ICON_NAME_EMPTY(),
        "b", 0);
    }
    if (getDtls().specialty.equals("")) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SPECIALTYTYPEICONExceptionCreator.ERR_SPECIALTYTYPEICON_FV_SPECIALTY_EMPTY(),
        "b", 0);
    }
    // No icon set, or an icon of no bytes, is an empty icon.
    if (null == specialtyIcon || 0 == specialtyIcon.length()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SPECIALTYTYPEICONExceptionCreator.ERR_SPECIALTYTYPEICON_FV_ICON_EMPTY(),
        "b", 0);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void setNewInstanceDefaults() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

   // The pre-insert hook fires before any check, so listeners run even when the duplicate check
   // then fails.
   insertEventDispatcherFactory.get(SpecialtyTypeIcon.SpecialtyTypeIconInsertEvents.class).preInsert(
      this);

    AppResourceKey appResourceKey = new AppResourceKey();

    // Fails fast when the specialty already has an icon, before any application resource is
    // created.
    validateSpecialtyIcon();

    try {
      // The resource is created first because its ID must be on this row before super.insert()
      // writes it.
      appResourceKey = insertAppReource();
    } catch (AppException ae) {
      // An AppException here is recorded as a validation error instead of thrown, and the key
      // stays the newly built one.
      ValidationHelper.addValidationError(ae);
    }

    getDtls().resourceID = appResourceKey.resourceID;

    super.insert();

    insertEventDispatcherFactory.get(SpecialtyTypeIcon.SpecialtyTypeIconInsertEvents.class).postInsert(
      this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(SpecialtyTypeIcon.SpecialtyTypeIconModifyEvents.class).preModify(
      this, versionNo);

    // Checks a changed specialty for an existing icon before the resource is touched.
    validateNewSpecialtyIcon();

    try {

      // Updates the resource before the row is saved; an AppException becomes a recorded
      // validation error.
      modifyAppReource();

    } catch (AppException ae) {
      ValidationHelper.addValidationError(ae);
    }

    super.modify(versionNo);

    modifyEventDispatcherFactory.get(SpecialtyTypeIcon.SpecialtyTypeIconModifyEvents.class).postModify(
      this, versionNo);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void remove() throws InformationalException {

    removeEventDispatcherFactory.get(SpecialtyTypeIcon.SpecialtyTypeIconRemoveEvents.class).preRemove(
      this);

    // The row is removed before the resource, and a failed resource delete is swallowed, so the
    // row can be gone while its resource remains.
    super.remove();

    try {
      deleteAppResource();

    } catch (AppException ae) {

      // A failure to delete the icon resource is ignored.
    }

    removeEventDispatcherFactory.get(SpecialtyTypeIcon.SpecialtyTypeIconRemoveEvents.class).postRemove(
      this);

  }

  /**
   * Method to get the Icon AppResourceDtls
   */
  protected AppResourceDtls getAppResourceDtls()
    throws AppException, InformationalException {

    // Reads the resource named by this row's resourceID; every getter that calls this does a fresh
    // read.
    AppResource appResourceObj = AppResourceFactory.newInstance();
    AppResourceKey appResourceKey = new AppResourceKey();
    AppResourceDtls appResourceDtls = new AppResourceDtls();

    appResourceKey.resourceID = getDtls().resourceID;
    appResourceDtls = appResourceObj.read(appResourceKey);

    return appResourceDtls;
  }

  /**
   * Method to insert new Icon into AppResource
   */
  protected AppResourceKey insertAppReource() throws AppException,
    InformationalException {


    AppResourceKey appResourceKey = new AppResourceKey();
    AppResource appResource = AppResourceFactory.newInstance();
    AppResourceDtls appResourceDtls = new AppResourceDtls();
    NSResourceKey key = new NSResourceKey();
    // Looks for any resource with the same name and no locale.
    key.name = this.iconName;
    key.localeIsNull = true;

    NSResourceDetails resourceDetails = new NSResourceDetails();

    try {
      resourceDetails = appResource.readByNameAndLocale(key);
    } catch (RecordNotFoundException e) {
      /*
       * This record is not found in the AppResourceDtls table. So no need to do
       * anything , further process can be done
       */
    }

    // A non-empty name is taken when the found resource's trimmed name equals it; a stored name
    // "logo " clashes with a new name "logo". When the lookup finds nothing, the default-built
    // details are compared.
    if (!iconName.equals("") && iconName.equals(resourceDetails.name.trim())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SPECIALTYTYPEICONExceptionCreator.ERR_SPECIALTYTYPEICON_XRV_ICON_NAME_ALREADY_EXISTS(
          iconName), "b", 1);
      // Throws at once, so no resource is inserted under a duplicate name.
      ValidationHelper.failIfErrorsExist();
    }

    // The fresh unique ID is returned so insert can link the row to the new resource.
    appResourceDtls.resourceID = UniqueID.nextUniqueID("RECNUMBER");
    appResourceDtls.name = iconName;
    appResourceDtls.content = specialtyIcon;
    appResourceDtls.internal = false;

    appResource.insert(appResourceDtls);
    appResourceKey.resourceID = appResourceDtls.resourceID;

    return appResourceKey;
  }


  /**
   * Method to modify Icon into AppResource
   */
  protected void modifyAppReource() throws AppException,
    InformationalException {

    AppResourceKey appResourceKey = new AppResourceKey();
    AppResource appResource = AppResourceFactory.newInstance();
    // Starts from the stored resource so its ID and other fields carry over into the update.
    AppResourceDtls appResourceDtls = getAppResourceDtls();
    boolean isModifiable = true;

    // Keeping the same name, ignoring surrounding spaces on the stored one, needs no uniqueness
    // check.
    if (iconName.equals(appResourceDtls.name.trim())) {
      isModifiable = true;
    } else {
      NSResourceKey key = new NSResourceKey();
      key.name = iconName;
      key.localeIsNull = true;

      NSResourceDetails resourceDetails = new NSResourceDetails();
      try {
        resourceDetails = appResource.readByNameAndLocale(key);
      } catch (RecordNotFoundException e) {
        // Nothing to handle here.
      }
      // A found resource whose trimmed name is not blank means the new name already belongs to
      // another resource.
      if (!("").equals(resourceDetails.name.trim())) {
        isModifiable = false;
      } else {
        isModifiable = true;
      }
    }
    if (!isModifiable) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SPECIALTYTYPEICONExceptionCreator.ERR_SPECIALTYTYPEICON_XRV_ICON_NAME_ALREADY_EXISTS(
          iconName), "b", 0);
      // Throws before the resource is modified, so the old name and content stay.
      ValidationHelper.failIfErrorsExist();
    } else {
      appResourceDtls.name = iconName;
      appResourceDtls.content = specialtyIcon;
      appResourceKey.resourceID = appResourceDtls.resourceID;

      appResource.modify(appResourceKey, appResourceDtls);


    }
  }


  /**
   * Method to delete Icon from AppResource
   */
  protected void deleteAppResource() throws AppException,
    InformationalException {

    AppResource appResourceObj = AppResourceFactory.newInstance();
    AppResourceKey appResourceKey = new AppResourceKey();

    // Reads the stored resource to get the ID to delete, so that read can itself raise the
    // AppException that remove ignores.
    appResourceKey.resourceID = getAppResourceDtls().resourceID;

    appResourceObj.remove(appResourceKey);
  }

  /**
   * Validates that no icon already exists for the specialty on insert.
   */
  protected void validateSpecialtyIcon()
    throws InformationalException {

    SpecialtyTypeIcon duplicateSpecialtyTypeIcon = null;

    // Any existing icon with the same specialty code blocks the insert, whatever its specialty
    // type.
    duplicateSpecialtyTypeIcon = specialtyTypeIconDAO.readBy(getSpecialty());

    if (null != duplicateSpecialtyTypeIcon) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SPECIALTYTYPEICONExceptionCreator.ERR_SPECIALTYTYPEICON_XRV_SPECIALTY_TYPE_AND_SPECIALTY_ICON_ALREADY_EXISTS(
          getSpecialtyType().getCodeTableItemIdentifier(),
          getSpecialty().getCodeTableItemIdentifier()), "b", 0);

      ValidationHelper.failIfErrorsExist();
    }
  }
  /**
   * Validates that no other icon exists for a changed specialty on modify.
   */
  protected void validateNewSpecialtyIcon()
    throws InformationalException {

    SpecialtyTypeIcon duplicateSpecialtyTypeIcon = null;
    boolean isModifiable = true;

    // An unchanged specialty, compared with the originally read row, is always allowed, so the
    // record never clashes with itself.
    if (getSpecialty().getCode().equals(
      ((SpecialtyTypeIconDtls) getRowManager().getOriginalDtls()).specialty)) {
      isModifiable = true;
    } else {

      // Changing the specialty to a code that already has an icon finds that icon and blocks the
      // change.
      duplicateSpecialtyTypeIcon = specialtyTypeIconDAO.readBy(getSpecialty());


      if (null != duplicateSpecialtyTypeIcon) {

        isModifiable = false;

      }
    }
    if (!isModifiable) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SPECIALTYTYPEICONExceptionCreator.ERR_SPECIALTYTYPEICON_XRV_SPECIALTY_TYPE_AND_SPECIALTY_ICON_ALREADY_EXISTS(
          getSpecialtyType().getCodeTableItemIdentifier(),
          getSpecialty().getCodeTableItemIdentifier()), "b", 1);

      // Throws here, so neither the resource nor the row is modified.
      ValidationHelper.failIfErrorsExist();
    }
  }
}
