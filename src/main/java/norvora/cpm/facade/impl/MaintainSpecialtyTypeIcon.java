/*
 * Maps provider specialties to icon images and offers listing, adding, changing, deleting and
 * reading those mappings through the injected DAO. The constructor fills the DAO field, and every
 * method then goes through it. The specialty type is never taken from the caller: add and change
 * both derive it from the specialty's parent code. Change and delete carry the caller's version
 * number, and delete rejects a stale one itself. Exporting an icon bypasses the mappings and reads
 * the application resource by name and locale.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.cpm.facade.struct.IconContent;
import norvora.cpm.facade.struct.IconKey;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.SpecialtyTypeIconDetails;
import norvora.cpm.facade.struct.SpecialtyTypeIconDetailsList;
import norvora.cpm.facade.struct.SpecialtyTypeIconIDKey;
import norvora.cpm.facade.struct.SpecialtyTypeResourceDetails;
import norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls;
import norvora.cpm.sl.entity.struct.SpecialtyTypeIconKey;
import norvora.provider.impl.ProviderSpecialtyTypeEntry;
import norvora.provider.impl.SPECIALTYTYPEEntry;
import norvora.specialtytypeicon.impl.SpecialtyTypeIcon;
import norvora.specialtytypeicon.impl.SpecialtyTypeIconDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordChangedException;
import norvora.util.internal.resources.fact.AppResourceFactory;
import norvora.util.internal.resources.intf.AppResource;
import norvora.util.internal.resources.struct.AppResourceDtls;
import norvora.util.internal.resources.struct.AppResourceKey;
import norvora.util.internal.resources.struct.NSResourceDetails;
import norvora.util.internal.resources.struct.NSResourceKey;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.CodeTable;

/**
 * The facade of the specialty type icons: each provider specialty mapped to an icon image held as
 * an application resource; listing, adding, changing, deleting and reading the mappings, and
 * exporting an icon by name.
 */
public abstract class MaintainSpecialtyTypeIcon extends
  norvora.cpm.facade.base.MaintainSpecialtyTypeIcon {

  /**
   * Reads and creates the specialty type icons.
   */
  @Inject
  protected SpecialtyTypeIconDAO specialtyTypeIconDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainSpecialtyTypeIcon() {

    // Injecting here fills the @Inject field even though this object is built with new rather than
    // by Guice, so specialtyTypeIconDAO is set before any method runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SpecialtyTypeIconDetailsList listSpecialtyTypeIcon() throws AppException,
    InformationalException {

    // The records are copied into a new list, so the sort below leaves the list returned by
    // readAll unchanged.
    final List<SpecialtyTypeIcon> sorted = new ArrayList<SpecialtyTypeIcon>(
      specialtyTypeIconDAO.readAll());

    Collections.sort(sorted, new Comparator<SpecialtyTypeIcon>() {
      @Override
      public int compare(final SpecialtyTypeIcon first, final SpecialtyTypeIcon second) {

        // The records are ordered by ascending ID.
        return first.getID().compareTo(second.getID());
      }
    });

    final SpecialtyTypeIconDetailsList result = new SpecialtyTypeIconDetailsList();

    // Each record adds one entry to dtls and one to resourceDetails in the same order, so the two
    // lists line up by index and share resourceID.
    for (final SpecialtyTypeIcon specialtyTypeIcon : sorted) {
      final SpecialtyTypeIconDtls dtls = new SpecialtyTypeIconDtls();

      dtls.specialtyTypeIconID = specialtyTypeIcon.getID();
      dtls.specialty = specialtyTypeIcon.getSpecialty().getCode();
      dtls.specialtyType = specialtyTypeIcon.getSpecialtyType().getCode();
      dtls.resourceID = specialtyTypeIcon.getAppResourceID();
      dtls.versionNo = specialtyTypeIcon.getVersionNo();
      result.dtls.addRef(dtls);

      final SpecialtyTypeResourceDetails resourceDetails = new SpecialtyTypeResourceDetails();

      resourceDetails.resourceID = dtls.resourceID;
      resourceDetails.iconName = specialtyTypeIcon.getIconName();
      resourceDetails.icon = specialtyTypeIcon.getSpecialtyTypeIcon();
      result.resourceDetails.addRef(resourceDetails);
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SpecialtyTypeIconKey addSpecialtyTypeIcon(
    final SpecialtyTypeIconDetails createDetails) throws AppException,
    InformationalException {

    final SpecialtyTypeIcon specialtyTypeIcon = specialtyTypeIconDAO.newInstance();

    specialtyTypeIcon.setSpecialty(ProviderSpecialtyTypeEntry.get(createDetails.specialty));
    // The specialty type is the parent code of the given specialty in the provider specialty code
    // table, so it always matches the specialty. For example, a specialty whose parent code is X
    // is stored with specialty type X.
    specialtyTypeIcon.setSpecialtyType(SPECIALTYTYPEEntry.get(CodeTable.getParentCode(
      ProviderSpecialtyTypeEntry.TABLENAME, createDetails.specialty)));
    specialtyTypeIcon.setIconName(createDetails.iconName);
    specialtyTypeIcon.setSpecialtyTypeIcon(createDetails.icon);
    specialtyTypeIcon.insert();

    final SpecialtyTypeIconKey key = new SpecialtyTypeIconKey();

    // The ID is read only after insert has run, and the returned key carries it.
    key.specialtyTypeIconID = specialtyTypeIcon.getID();
    return key;
  }

  /**
   * Changes the specialty and the icon name of a mapping; the icon image is replaced by the new
   * icon when one is given.
   */
  @Override
  public void changeSpecialtyTypeIcon(final SpecialtyTypeIconDetails changeDetails)
    throws AppException, InformationalException {

    final SpecialtyTypeIcon specialtyTypeIcon = specialtyTypeIconDAO.get(
      changeDetails.specialtyTypeIconID);

    specialtyTypeIcon.setSpecialty(ProviderSpecialtyTypeEntry.get(changeDetails.specialty));
    // The specialty type is derived again from the new specialty, as in add, so changing the
    // specialty also moves the mapping to that specialty's parent type.
    specialtyTypeIcon.setSpecialtyType(SPECIALTYTYPEEntry.get(CodeTable.getParentCode(
      ProviderSpecialtyTypeEntry.TABLENAME, changeDetails.specialty)));
    specialtyTypeIcon.setIconName(changeDetails.iconName);
    // A null or empty newIcon keeps the stored image. For example, newIcon "" has length 0, so the
    // current value from getSpecialtyTypeIcon is written back unchanged.
    specialtyTypeIcon.setSpecialtyTypeIcon(changeDetails.newIcon != null
      && changeDetails.newIcon.length() > 0 ? changeDetails.newIcon
        : specialtyTypeIcon.getSpecialtyTypeIcon());
    // The version number the caller last read is handed to modify together with the changed
    // fields.
    specialtyTypeIcon.modify(changeDetails.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void deleteSpecialtyTypeIcon(final KeyVersionDetails versionDetails)
    throws AppException, InformationalException {

    final SpecialtyTypeIcon specialtyTypeIcon = specialtyTypeIconDAO.get(versionDetails.id);

    // The caller's version must equal the stored one. For example, if the caller read version 3
    // and the record is now at 4, RecordChangedException is thrown with the ID and nothing is
    // removed.
    if (specialtyTypeIcon.getVersionNo() != versionDetails.version) {
      throw new RecordChangedException("SpecialtyTypeIcon specialtyTypeIconID="
        + versionDetails.id);
    }
    specialtyTypeIcon.remove();
  }

  /**
   * Reads the icon resource of the name given (with no locale when none is given).
   */
  @Override
  public IconContent exportIcon(final IconKey mappedIconKey) throws AppException,
    InformationalException {

    final AppResource appResource = AppResourceFactory.newInstance();
    final NSResourceKey nsResourceKey = new NSResourceKey();

    nsResourceKey.name = mappedIconKey.iconName;
    nsResourceKey.locale = mappedIconKey.locale;
    // An empty locale counts as no locale. For example, locale "" sets localeIsNull to true, so
    // the lookup is by name alone.
    nsResourceKey.localeIsNull = mappedIconKey.locale == null
      || mappedIconKey.locale.isEmpty();

    // Two reads are needed: the lookup by name and locale yields only the resource ID, and reading
    // by that ID returns the name and content.
    final NSResourceDetails resourceDetails = appResource.readByNameAndLocale(nsResourceKey);
    final AppResourceKey appResourceKey = new AppResourceKey();

    appResourceKey.resourceID = resourceDetails.resourceID;

    final AppResourceDtls appResourceDtls = appResource.read(appResourceKey);
    final IconContent iconContent = new IconContent();

    iconContent.iconName = appResourceDtls.name;
    iconContent.icon = appResourceDtls.content;
    return iconContent;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SpecialtyTypeIconDetails readSpecialtyTypeIcon(
    final SpecialtyTypeIconIDKey specialtyTypeIconKey) throws AppException,
    InformationalException {

    final SpecialtyTypeIcon specialtyTypeIcon = specialtyTypeIconDAO.get(
      specialtyTypeIconKey.specialtyTypeIconID);
    final SpecialtyTypeIconDetails details = new SpecialtyTypeIconDetails();

    details.specialtyTypeIconID = specialtyTypeIcon.getID();
    // Only the specialty code is copied; the specialty type is not returned, since add and change
    // derive it from the specialty.
    details.specialty = specialtyTypeIcon.getSpecialty().getCode();
    details.iconName = specialtyTypeIcon.getIconName();
    details.icon = specialtyTypeIcon.getSpecialtyTypeIcon();
    details.resourceID = specialtyTypeIcon.getAppResourceID();
    details.versionNo = specialtyTypeIcon.getVersionNo();
    return details;
  }
}
