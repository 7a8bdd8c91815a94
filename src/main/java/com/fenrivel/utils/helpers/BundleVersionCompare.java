package com.fenrivel.utils.helpers;

public class BundleVersionCompare {

    /**
     * True when the dotted numeric version remote is newer than current; missing parts count as 0,
     * so "1.2" equals "1.2.0" and any version is newer than "".
     */
    public static boolean shouldUpdateBundle(String remote, String current) {
        String[] remoteParts = remote.split("\\.");
        String[] currentParts = current.split("\\.");
        for (int i = 0; i < Math.max(remoteParts.length, currentParts.length); i++) {
            int remotePart = part(remoteParts, i);
            int currentPart = part(currentParts, i);
            if (remotePart != currentPart) {
                return remotePart > currentPart;
            }
        }
        return false;
    }

    private static int part(String[] parts, int index) {
        return index < parts.length && !parts[index].isEmpty() ? Integer.parseInt(parts[index].trim()) : 0;
    }
}
