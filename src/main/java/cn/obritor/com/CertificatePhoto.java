package cn.obritor.com;

public class CertificatePhoto {
}
