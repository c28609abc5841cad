/*
 * Exercises the specialty type icon facade, and in one test the icon entity itself, against the
 * store. Each test opens an online transaction and the @After hook rolls it back. The second test
 * also rolls back inside its catch block, so the refused add leaves nothing behind before the same
 * details are added again.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainSpecialtyTypeIconFactory;
import norvora.cpm.facade.intf.MaintainSpecialtyTypeIcon;
import norvora.cpm.facade.struct.IconKey;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.SpecialtyTypeIconDetails;
import norvora.cpm.facade.struct.SpecialtyTypeIconIDKey;
import norvora.provider.impl.ProviderSpecialtyTypeEntry;
import norvora.specialtytypeicon.impl.SpecialtyTypeIcon;
import norvora.specialtytypeicon.impl.SpecialtyTypeIconDAO;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the specialty type icon pages ({@link MaintainSpecialtyTypeIcon}).
 */
public class MaintainSpecialtyTypeIconTest {

  /**
   * A new test instance is made for each test method, so each test gets its own facade.
   */
  private final MaintainSpecialtyTypeIcon facade = MaintainSpecialtyTypeIconFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * A mapping: add, read, change, list (with the specialty's type), refuse a second icon of the
   * specialty, export and delete.
   */
  @Test
  public void specialtyTypeIcon() throws Exception {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final SpecialtyTypeIconDetails create = new SpecialtyTypeIconDetails();
    create.specialty = "PST3";
    create.iconName = "admfac-medical.png";
    create.icon = new Blob(new byte[] {1, 2, 3});
    final SpecialtyTypeIconIDKey key = new SpecialtyTypeIconIDKey();
    // The generated ID returned by the add is the key used for every later read, change and
    // delete.
    key.specialtyTypeIconID = facade.addSpecialtyTypeIcon(create).specialtyTypeIconID;

    final SpecialtyTypeIconDetails read = facade.readSpecialtyTypeIcon(key);
    assertEquals("PST3", read.specialty);
    // The stored icon keeps the three bytes given at creation.
    assertEquals(3, read.icon.length());
    read.iconName = "admfac-medical2.png";
    // Setting newIcon with two bytes replaces the icon, which the export by the new name later
    // confirms by its length.
    read.newIcon = new Blob(new byte[] {4, 5});
    facade.changeSpecialtyTypeIcon(read);
    assertEquals(1, facade.listSpecialtyTypeIcon().dtls.size());
    // The listing shows the specialty's type, looked up from the specialty code.
    assertEquals("STY3", facade.listSpecialtyTypeIcon().dtls.get(0).specialtyType);
    // Only the icon name changes, so the add is refused because the specialty already has an icon.
    create.iconName = "admfac-medical3.png";
    try {
      facade.addSpecialtyTypeIcon(create);
      fail("a second icon of the specialty was added");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("exists: Medical Care, Medical Care"));
    }

    final IconKey iconKey = new IconKey();
    iconKey.iconName = "admfac-medical2.png";
    assertEquals(2, facade.exportIcon(iconKey).icon.length());

    final KeyVersionDetails delete = new KeyVersionDetails();
    delete.id = key.specialtyTypeIconID;
    // The version is read again after the change, since the delete is given the current one.
    delete.version = facade.readSpecialtyTypeIcon(key).versionNo;
    facade.deleteSpecialtyTypeIcon(delete);
    assertEquals(0, facade.listSpecialtyTypeIcon().dtls.size());
  }

  /**
   * An icon refused for a missing specialty is undone with its command: the icon name is free
   * when the mapping is added again.
   */
  @Test
  public void refusedIconLeavesItsNameFree() throws Exception {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final SpecialtyTypeIconDetails create = new SpecialtyTypeIconDetails();
    // The empty specialty code makes the add throw.
    create.specialty = "";
    create.iconName = "admfac-refused.png";
    create.icon = new Blob(new byte[] {1, 2, 3});
    try {
      facade.addSpecialtyTypeIcon(create);
      fail("a mapping without a specialty was added");
    } catch (final InformationalException e) {
      // Rolling back here undoes whatever the refused add wrote, so the same icon name can be used
      // again.
      Store.rollback();
    }

    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    // The same details are reused with only the specialty set, so success shows the name was left
    // free.
    create.specialty = "PST3";
    final SpecialtyTypeIconIDKey key = new SpecialtyTypeIconIDKey();
    key.specialtyTypeIconID = facade.addSpecialtyTypeIcon(create).specialtyTypeIconID;
    assertEquals("admfac-refused.png", facade.readSpecialtyTypeIcon(key).iconName);
  }

  /** An icon mapping inserted with no icon set is refused as having an empty icon. */
  @Test
  public void mappingWithNoIconIsRefused() throws Exception {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    // The entity is built through the injector's DAO rather than the facade, with a specialty and
    // name but no icon, so insert must throw.
    final SpecialtyTypeIcon icon =
      GuiceWrapper.getInjector().getInstance(SpecialtyTypeIconDAO.class).newInstance();
    icon.setSpecialty(ProviderSpecialtyTypeEntry.get("PST3"));
    icon.setIconName("admfac-none.png");
    try {
      icon.insert();
      fail("a mapping without an icon was added");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("icon empty"));
    }
  }
}
