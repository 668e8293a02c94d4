package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class DownloadUtils {
    public static final RegexPattern pathFilter;
    public static final RegexPattern baseUrlPattern;
    public static final RegexPattern urlPattern;
    public static final RegexPattern hostLabel;
    public static final RegexPattern ipv4Pattern;
    public static final List localSuffixes;
    public static final RegexPattern contentRangePattern;

    static {
        pathFilter = new RegexPattern("");
        baseUrlPattern = new RegexPattern(1);
        urlPattern = new RegexPattern("");
        hostLabel = new RegexPattern("");
        ipv4Pattern = new RegexPattern("^[0-9.]+$");
        localSuffixes = Objects2.listOf(new String[]{".local", "", ".internal", ".home.arpa", ".localhost",
                ".localdomain"});
        contentRangePattern = new RegexPattern("^bytes (\\d+)-(\\d+)/(\\d+)$");
    }

    public static SecurityCheck classify(PackageSummary apkPkg, InstalledPackage installed, String expectedVersionName) {
        Set installedCerts = installed.signers;
        SecurityCheck result = SecurityCheck.PACKAGE_CHECK;
        if (apkPkg != null) {
            Set apkCerts = apkPkg.signers;
            long apkVc = apkPkg.versionCode;
            if (apkPkg.packageName.equals(installed.packageName)) {
                AppVersion updateVersion = Versions.parse(expectedVersionName);
                CalendarDate updateInt;
                if (updateVersion instanceof CalendarDate) {
                    updateInt = (CalendarDate) updateVersion;
                } else {
                    updateInt = null;
                }
                if (updateInt == null) {
                    return result;
                }
                AppVersion installedVersion = Versions.parse("2026.11.29.2.release");
                CalendarDate installedInt;
                if (installedVersion instanceof CalendarDate) {
                    installedInt = (CalendarDate) installedVersion;
                } else {
                    installedInt = null;
                }
                if (installedInt == null) {
                    return result;
                }
                if (apkVc != updateInt.toKey()) {
                    return result;
                }
                if (apkVc <= installedInt.toKey()) {
                    return result;
                }
                if (!apkCerts.isEmpty() && !installedCerts.isEmpty()) {
                    if (apkCerts.equals(installedCerts)) {
                        return null;
                    }
                    return SecurityCheck.APK_SIGNER;
                }
                return SecurityCheck.APK_SIGNER;
            }
        }
        return result;
    }

    public static boolean isAllowed(Environment2 type, String str) {
        int i = type.ordinal();
        if (i != 0) {
            if (i == 1) {
                String baseUrl = getBaseUrl();
                if (baseUrl != null && HexStrings.startsWith(str, baseUrl.concat("/"), false)) {
                    if (isSafePath(str.substring(baseUrl.length()))) {
                        return true;
                    }
                }
            } else {
                ErrorReporter.reportUnreachable();
            }
            return false;
        }
        return isSafeUrl(str);
    }

    public static InstallResult errorFor(int i) {
        int code;
        if (i != -1) {
            if (i == 0) {
                return NoError.INSTANCE;
            }
            if (i != 2) {
                if (i != 3) {
                    if (i != 5) {
                        if (i != 6) {
                            if (i != 7) {
                                if (i < 0) {
                                    code = 0;
                                } else {
                                    code = i;
                                }
                                return new CodedDownloadError(InstallFailure.OTHER, code);
                            } else {
                                return new CodedDownloadError(InstallFailure.INCOMPATIBLE, i);
                            }
                        } else {
                            return new CodedDownloadError(InstallFailure.STORAGE, i);
                        }
                    } else {
                        return new CodedDownloadError(InstallFailure.CONFLICT, i);
                    }
                } else {
                    return TransientError.INSTANCE;
                }
            } else {
                return new CodedDownloadError(InstallFailure.BLOCKED, i);
            }
        }
        return null;
    }

    public static String getBaseUrl() {
        String raw = StringUtils.trim("https://timeline.example").toString();

        RegexMatchResult matchResult = baseUrlPattern.matchEntire(raw);
        if (matchResult == null) {
            return null;
        }

        MatchGroups groups = (MatchGroups) matchResult.getGroups();

        String scheme = (String) groups.get(1);
        String host = (String) groups.get(2);
        String port = (String) groups.get(3);

        String schemeLower = scheme.toLowerCase(Locale.ROOT);
        schemeLower.getClass();

        String hostLower = host.toLowerCase(Locale.ROOT);
        hostLower.getClass();

        StringBuilder sb = new StringBuilder(schemeLower);
        sb.append("://");
        sb.append(hostLower);
        sb.append(port);

        return sb.toString();
    }

    public static boolean canDownloadOnNetwork(NetworkType networkType, boolean isActiveNetworkMetered) {
        networkType.getClass();
        return !isActiveNetworkMetered && networkType != NetworkType.UNMETERED;
    }

    public static NetworkState networkState(NetworkType type) {
        type.getClass();
        if (type == NetworkType.NONE) {
            return NetworkState.OFFLINE;
        }
        return NetworkState.METERED;
    }

    public static RangeAction resolveRangeResponse(int responseCode, long downloadedBytes, long totalBytes, String contentRangeHeader) {
        if (responseCode != 200) {
            RangeAction mismatch = RangeAction.DISCARD;
            if (responseCode != 206) {
                if (responseCode != 416) {
                    return RangeAction.SERVER_ERROR;
                }
                if (downloadedBytes == totalBytes) {
                    return RangeAction.COMPLETE;
                }
                return mismatch;
            }
            String trimmed;
            RegexMatchResult matchResult;
            if (contentRangeHeader != null && (trimmed = StringUtils.trim(contentRangeHeader).toString()) != null) {
                matchResult = contentRangePattern.matchEntire(trimmed);
            } else {
                matchResult = null;
            }
            if (matchResult != null) {
                MatchGroups groups = (MatchGroups) matchResult.getGroups();
                String startText = (String) groups.get(1);
                startText.getClass();
                Long startOffset = HexStrings.parseLong(10, startText);
                if (startOffset != null && startOffset.longValue() == downloadedBytes) {
                    String endText = (String) groups.get(2);
                    endText.getClass();
                    Long endOffset = HexStrings.parseLong(10, endText);
                    if (endOffset != null && endOffset.longValue() == totalBytes - 1) {
                        String totalText = (String) groups.get(3);
                        totalText.getClass();
                        Long contentLength = HexStrings.parseLong(10, totalText);
                        if (contentLength != null && contentLength.longValue() == totalBytes) {
                            return RangeAction.APPEND;
                        }
                    }
                }
            }
            return mismatch;
        }
        return RangeAction.FROM_START;
    }

    public static boolean isSafePath(String raw) {
        if (pathFilter.matches(raw)) {
            List segments = StringUtils.split(raw, new char[]{});
            if (!segments.isEmpty()) {
                for (String segment : (List<String>) segments) {
                    if (Objects2.areEqual(segment, ".") || Objects2.areEqual(segment, "..")) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isSafeUrl(String url) {
        RegexMatchResult matchResult = urlPattern.matchEntire(url);
        if (matchResult != null) {
            MatchGroups groups = (MatchGroups) matchResult.getGroups();
            String host = (String) groups.get(1);
            String pathPart = (String) groups.get(3);
            if (hostLabel.matches(host) && !ipv4Pattern.matches(host) && !host.equals("localhost")) {
                List suffixes = localSuffixes;
                if (suffixes == null || !suffixes.isEmpty()) {
                    Iterator it = suffixes.iterator();
                    while (it.hasNext()) {
                        if (HexStrings.endsWith(host, (String) it.next(), false)) {
                            return false;
                        }
                    }
                }
                if (pathPart.length() != 0) {
                    List segments = StringUtils.split(pathPart, new char[]{});
                    if (!segments.isEmpty()) {
                        for (String segment : (List<String>) segments) {
                            if (Objects2.areEqual(segment, ".") || Objects2.areEqual(segment, "..")) {
                                return false;
                            }
                        }
                    }
                    if (StringUtils.contains(pathPart, "//", false)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
