/*
 * Keeps three level texts in a record store named "Levels", through one instance created on first
 * request. openStore or getRecordCount opens the store and keeps the handle in a field, and
 * loadLevels reads through that handle, so one of them must run first or every slot comes back
 * null. saveLevels closes the handle, deletes and recreates the store, adds the three texts as
 * records and closes it again. Errors are printed rather than thrown.
 */
package unnamed;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

public final class LevelStore {

    private RecordStore store = null;
    private static LevelStore instance = null;

    private LevelStore() {
    }

    public static LevelStore getInstance() {
        // The instance is created on the first call and the same one is returned after that.
        if (instance == null) {
            instance = new LevelStore();
        }
        return instance;
    }

    public final void openStore() {
        try {
            store = RecordStore.openRecordStore("Levels", true);
        } catch (Exception e) {
            System.err.println(e.toString());
        }
    }

    public final int getRecordCount() {
        try {
            // Reopens the store on every call and keeps the new handle; any failure gives a count
            // of 0.
            store = RecordStore.openRecordStore("Levels", true);
            return store.getNumRecords();
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public final void saveLevels(String xmlTextLevel1, String xmlTextLevel2, String xmlTextLevel3) {
        byte[] bytesLevel1 = xmlTextLevel1.getBytes();
        byte[] bytesLevel2 = xmlTextLevel2.getBytes();
        byte[] bytesLevel3 = xmlTextLevel3.getBytes();
        try {
            // close every pending open so the store can be deleted
            try {
                // Each open needs its own close, so this calls close up to 50 times; the first
                // close on a store that is no longer open throws and ends the loop.
                for (int i = 0; i < 50; i++) {
                    store.closeRecordStore();
                }
            } catch (Exception ex) {
                System.out.println("Not Open");
            }
            // A freshly created store numbers its records from 1, so the three texts get ids 1, 2
            // and 3, which loadLevels uses as slot positions.
            RecordStore.deleteRecordStore("Levels");
            store = RecordStore.openRecordStore("Levels", true);
            store.addRecord(bytesLevel1, 0, bytesLevel1.length);
            store.addRecord(bytesLevel2, 0, bytesLevel2.length);
            store.addRecord(bytesLevel3, 0, bytesLevel3.length);
            // The handle is left closed, so a later loadLevels needs openStore or getRecordCount
            // first.
            store.closeRecordStore();
            System.out.println("Written");
        } catch (Exception e) {
            System.err.println(e.toString());
        }
    }

    public final String[] loadLevels() {
        // Slots stay null when no record has their id or the read fails.
        String[] xmlLevels = new String[3];

        try {
            System.out.println("Number of records: " + store.getNumRecords());
            if (store.getNumRecords() > 0) {
                RecordEnumeration recordEnumeration = store.enumerateRecords(null, null, false);
                int j = 0;
                while (recordEnumeration.hasNextElement() && j != 3) {
                    // The enumeration has no set order: each record goes to the slot of its id.
                    int recordId = recordEnumeration.nextRecordId();
                    // Ids 1 to 3 map to slots 0 to 2, so record 3 lands in slot 2; the counter j
                    // stops the loop after three records.
                    xmlLevels[recordId - 1] = new String(store.getRecord(recordId));
                    j++;
                }
            }
        } catch (RecordStoreNotOpenException rnoe) {
            // store not open: return the empty slots
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return xmlLevels;
    }
}
