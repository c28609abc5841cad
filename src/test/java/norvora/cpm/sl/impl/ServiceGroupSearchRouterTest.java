/*
 * Checks that, with both enhanced-search system properties set, a service group search by name
 * matches the starts of words, regardless of case and order, and returns the groups sorted by
 * name. The groups are created before the properties are set, and each create or search call runs
 * in its own online transaction. Teardown clears both properties and rolls back the store.
 */
package norvora.cpm.sl.impl;

import static org.junit.Assert.assertEquals;

import norvora.core.impl.EnvVars;
import norvora.cpm.facade.fact.ServiceOfferingFactory;
import norvora.cpm.facade.struct.SearchServiceGroupKey;
import norvora.cpm.facade.struct.ServiceGroupDetails;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.ValueList;
import org.junit.After;
import org.junit.Test;

/**
 * The service group search with enhanced search switched on for service groups: the index
 * search, which matches the words of a name by their start, regardless of case and order, and
 * gives the groups in the order of their names.
 */
public class ServiceGroupSearchRouterTest {

  @After
  public void rollBack() {
    // System properties are JVM-wide, so they must be cleared, or later tests would also take the
    // index search.
    System.clearProperty(EnvVars.ENV_LUCENE_ENHANCED_SEARCH_ENABLED);
    System.clearProperty(EnvVars.ENV_LUCENE_ENHANCED_SERVICE_GROUP_SEARCH_ENABLED);
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  private static void createGroup(final String name) throws Exception {
    final ServiceGroupDetails group = new ServiceGroupDetails();
    group.serviceGroupDetails.serviceGroupDtls.name = name;
    start();
    ServiceOfferingFactory.newInstance().createServiceGroup(group);
  }

  private static ValueList<ServiceGroupDtls> search(final String name) throws Exception {
    final SearchServiceGroupKey key = new SearchServiceGroupKey();
    key.details.name = name;
    key.details.searchByName = true;
    start();
    return ServiceOfferingFactory.newInstance().searchServiceGroups(key).details.dtlsList.dtls;
  }

  @Test
  public void indexSearchMatchesWordStarts() throws Exception {
    createGroup("Youth Services Zeta");
    createGroup("Adult Services Zeta");
    // The properties are set only after the groups exist, so the index search must still find
    // groups created under the default setting.
    System.setProperty(EnvVars.ENV_LUCENE_ENHANCED_SEARCH_ENABLED, "true");
    System.setProperty(EnvVars.ENV_LUCENE_ENHANCED_SERVICE_GROUP_SEARCH_ENABLED, "true");

    // "zet" and "serv" start words of both names; "Adult…" comes first because results follow name
    // order.
    final ValueList<ServiceGroupDtls> both = search("zet serv");
    assertEquals(2, both.size());
    assertEquals("Adult Services Zeta", both.get(0).name);
    // Upper case "YOU" still matches "Youth", and only that group.
    final ValueList<ServiceGroupDtls> youth = search("YOU zeta");
    assertEquals(1, youth.size());
    assertEquals("Youth Services Zeta", youth.get(0).name);
  }
}
