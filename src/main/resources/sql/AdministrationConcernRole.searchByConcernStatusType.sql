-- The administrative roles of a type over a concern role whose role record has a status, with
-- the user of the role record, the earliest first
-- (AdministrationConcernRole.searchByConcernStatusType).
SELECT AdministrationConcernRole.administrationConcernRoleID,
       AdministrationConcernRole.startDate, AdministrationConcernRole.endDate,
       AdministrationRole.userName
  FROM AdministrationConcernRole, AdministrationRole
 WHERE AdministrationConcernRole.concernRoleID = :concernRoleID
   AND AdministrationConcernRole.typeCode = :typeCode
   AND AdministrationRole.administrationRoleID = AdministrationConcernRole.administrationRoleID
   AND AdministrationRole.statusCode = :statusCode
 ORDER BY AdministrationConcernRole.startDate, AdministrationConcernRole.administrationConcernRoleID
