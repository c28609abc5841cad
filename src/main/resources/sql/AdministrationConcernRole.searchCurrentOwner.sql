-- The administrative roles over a concern role in force on a date, with the user of their role
-- record, the latest started first (AdministrationConcernRole.searchCurrentOwner).
SELECT AdministrationConcernRole.administrationConcernRoleID,
       AdministrationConcernRole.startDate, AdministrationConcernRole.endDate,
       AdministrationRole.userName
  FROM AdministrationConcernRole, AdministrationRole
 WHERE AdministrationConcernRole.concernRoleID = :concernRoleID
   AND AdministrationRole.administrationRoleID = AdministrationConcernRole.administrationRoleID
   AND (AdministrationConcernRole.startDate IS NULL
        OR AdministrationConcernRole.startDate <= :currentDate)
   AND (AdministrationConcernRole.endDate IS NULL
        OR AdministrationConcernRole.endDate >= :currentDate)
 ORDER BY AdministrationConcernRole.startDate DESC
